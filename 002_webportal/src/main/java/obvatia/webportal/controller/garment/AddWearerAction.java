/*
 * Drives a three-step add-wearer wizard: wearer information, then inventory, then order
 * confirmation. stepIndex holds the active step, which the isStep predicates test, and the save
 * methods advance it only after the delegated save succeeds. The work itself is done by three
 * injected step actions. This class copies the saved wearer and employment from the information
 * step into the inventory step, and the wearer, employment and inventory list from the inventory
 * step into the confirmation step, before moving on. The form getters and setters pass straight
 * through to those step actions.
 */
package obvatia.webportal.controller.garment;

import obvatia.bl.garment.WearerInventory;
import obvatia.util.ABSDateUtils;
import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.AbstractController;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.garment.AddWearerConfirmOrderForm;
import obvatia.webportal.model.garment.AddWearerForm;
import obvatia.webportal.model.garment.AddWearerInventoryForm;
import obvatia.webportal.util.Utils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

@Named
@ViewScoped
@AbsMainPage(value = "/pages/garment/searchWearer")
public class AddWearerAction extends AbstractController {

	/**
	 * Values of stepIndex; navigateToNextStep and navigateToPreviousStep move between them one at
	 * a time.
	 */
	private static final int STEP_WEARER_INFORMATION = 0;
	private static final int STEP_INVENTORY = 1;
	private static final int STEP_CONFIRM_ORDER = 2;
	
	/**
	 * Current wizard step; the isStep methods compare it with the three constants, so a value
	 * outside 0 to 2 matches none of them.
	 */
	private int stepIndex;

	@Inject private AddWearerInformationAction addWearerInformationAction;
	@Inject private AddWearerInventoryAction addWearerInventoryAction;
	@Inject private AddWearerConfirmOrderAction addWearerConfirmOrderAction;
		
	//Wearer inventory list for Confirm Order
	private ArrayList<WearerInventory> wearerInventoryList;
	
	/**
	 * Each new view starts at the information step, with the wearer loaded and the inventory form
	 * in edit mode 101.
	 */
	@PostConstruct
	public void loadLists() {
        
		loadSteps();
		addWearerInformationAction.loadWearer();
		addWearerInventoryAction.getAddWearerInventoryForm().setEditMode(101);
	}
	
	private void loadSteps() {
		
		stepIndex = STEP_WEARER_INFORMATION;	
		
	}
	
	
	public void navigateToNextStep() {
		stepIndex++;
	}
	
	public void navigateToPreviousStep() {
		stepIndex--;
	}
	
	public int getStepIndex() {
		return stepIndex;
	}
	
    private <T> String getLbl(T id, List<SelectItem> items){
        for(SelectItem si : items)
            if (si.getValue() != null && si.getValue().equals(id)) 
                return si.getLabel();
        return "";
    }
	
	

	public void navigateToWearersPage() {
		UtilsController.navigateFromPage("/pages/garment/searchWearer");
	}

	public boolean isStepWearerInformation() {
		return this.stepIndex == STEP_WEARER_INFORMATION;
	}

	public boolean isStepInventory() {
		return this.stepIndex == STEP_INVENTORY;
	}
	
	public boolean isStepConfirmOrder() {
		return this.stepIndex == STEP_CONFIRM_ORDER;
	}
	
	public void navigateToStep(int step) {
		this.stepIndex = step;
	}

	public AddWearerForm getAddWearerForm() {
		return addWearerInformationAction.getAddWearerForm();
	}
	
	public void setAddWearerForm(AddWearerForm addWearerForm) {
		addWearerInformationAction.setAddWearerForm(addWearerForm);
	}
	
	
	public AddWearerInventoryForm getAddWearerInventoryForm() {
		return addWearerInventoryAction.getAddWearerInventoryForm();
	}
	
	public void setAddWearerInventoryForm(AddWearerInventoryForm addWearerInventoryForm) {
		addWearerInventoryAction.setAddWearerInventoryForm(addWearerInventoryForm);
	}
	
	@Override
	public void navigateToPreviousPage() {
		
		// Acts only on the add-wearer page; from any other page the call does nothing.
		if (getCurrentPage().equals("/pages/garment/addWearer")){
			UtilsController.navigateFromPage("/pages/garment/searchWearer");
		}
		
	}
	
	public boolean isWearerGarmentBudget() {
        ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();
        HttpServletRequest request = (HttpServletRequest)context.getRequest();
        HttpSession session = request.getSession();
		// The session attribute is unboxed, so it must be set before this is called.
		return (Boolean)session.getAttribute("wearerGarmentsBudget");
	}
	
	/**
	 * Returns the earliest inventory active date strictly after today, or null when the list is
	 * unset or no date is later. Example: with today as day 10 and active dates on days 8, 15 and
	 * 12, day 8 is skipped and the result is day 12.
	 */
	public Date getFutureDate(){
		
		Date today = ABSDateUtils.getTruncSysdate();
		Date date = null;
		
		// The list is filled only by navigateToConfirmOrderTab, so before the confirmation step
		// this returns null.
		if (wearerInventoryList != null){
			for (int i=0; i<wearerInventoryList.size(); i++){
				
				WearerInventory wearerInv = wearerInventoryList.get(i);
				
				if (ABSDateUtils.compareSQLDates(wearerInv.getDateActive(), today) > 0){
					if (date == null){
						date = wearerInv.getDateActive();
					}
					else if (ABSDateUtils.compareSQLDates(wearerInv.getDateActive(), date) < 0){
						date = wearerInv.getDateActive();
					}
				}
				
			}
		}
		
		return date;
	}

	public void saveWearerInventory(boolean createWorkOrder, boolean resetInventory, boolean returnToSearchWearer) {
		
		boolean saveOk = false;
		// Both flags are stored on the inventory step first;
		// navigateToTheNextStepAfterSavePhaseOutProduct later reads createWorkOrder back from
		// there.
		addWearerInventoryAction.setCreateWorkOrder(createWorkOrder);
		addWearerInventoryAction.setReturnToSearchWearer(returnToSearchWearer);
		
		if (addWearerInventoryAction.saveWearerInventoryValidation()){
			
			saveOk = addWearerInventoryAction.saveWearerInventory(createWorkOrder, 0, false);
			
			// A successful save with returnToSearchWearer leaves the wizard at once and skips the
			// resets below.
			if (returnToSearchWearer && saveOk){
				navigateToWearersPage();
				return;
			}
			
			// Without a work order, the inventory input is reset after each save; a failed save
			// also resets the inventory list.
			if (!createWorkOrder){
				addWearerInventoryAction.resetWearerInventory();
			}
			
			if (!saveOk){
				addWearerInventoryAction.resetWearerInventoryList();
			}
			
		}
		
		// Also reached when validation fails, but saveOk is then false and the step does not
		// change. Example: createWorkOrder true, returnToSearchWearer false and a successful save
		// lead to the confirmation step.
		if (saveOk && createWorkOrder){
			navigateToConfirmOrderTab();
		}
		
	}
	
	public void navigateToTheNextStepAfterSavePhaseOutProduct() {
		
		if (addWearerInventoryAction.isCreateWorkOrder()){
			navigateToConfirmOrderTab();
		}
		
	}
	
	public void navigateToConfirmOrderTab(){
		
		//add data for confirm order
		addWearerConfirmOrderAction.setWearer(addWearerInventoryAction.getWearer());
		addWearerConfirmOrderAction.setWearerEmployment(addWearerInventoryAction.getWearerEmployment());
		addWearerConfirmOrderAction.setWearerInventoryList(addWearerInventoryAction.getWearerInventoryList());
		// The inventory list is also kept here for getFutureDate.
		setWearerInventoryList(addWearerInventoryAction.getWearerInventoryList());
		addWearerConfirmOrderAction.loadCreateWorkOrderLists();
		
		// The step advances only after the confirmation action has its data and its lists loaded.
		navigateToNextStep();
	}
	
	public void saveWearer(boolean addInventory){
		
		// A failed save keeps the user on the information step.
		if (addWearerInformationAction.saveWearer()){
			
			if (addInventory){
				
				// The saved wearer and employment seed the inventory step before its inventory is
				// loaded and the step advances.
				addWearerInventoryAction.setWearer(addWearerInformationAction.getAddWearerForm().getWearer());
				addWearerInventoryAction.setWearerEmployment(addWearerInformationAction.getAddWearerForm().getWearerEmployment());
				addWearerInventoryAction.loadWearerInventory();
				navigateToNextStep();
				
			}else{
				
				navigateToWearersPage();
				
			}
			
		}
		
	}

	public AddWearerConfirmOrderForm getAddWearerConfirmOrderForm() {
		return addWearerConfirmOrderAction.getAddWearerConfirmOrderForm();
	}

	public void setAddWearerConfirmOrderForm(AddWearerConfirmOrderForm addWearerConfirmOrderForm) {
		addWearerConfirmOrderAction.setAddWearerConfirmOrderForm(addWearerConfirmOrderForm);
	}

	public ArrayList<WearerInventory> getWearerInventoryList() {
		return wearerInventoryList;
	}

	public void setWearerInventoryList(ArrayList<WearerInventory> wearerInventoryList) {
		this.wearerInventoryList = wearerInventoryList;
	}
	
	public void saveWorkOrder(){
		
		// The confirmation action's searchAction returns true on success, which closes the wizard
		// and returns to the wearer search; otherwise the user stays on the confirmation step.
		if (addWearerConfirmOrderAction.searchAction()){
			navigateToWearersPage();
		}
		
	}
	
	@Override
	public String getPageTitle() {
		return Utils.translate("appmenu.garment.addWearer");
	}
	
}
