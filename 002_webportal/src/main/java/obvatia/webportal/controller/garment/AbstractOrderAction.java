/*
 * Shared search and bulk-action logic for work-order pages; subclasses supply the form.
 * searchActionCommon builds selection criteria from the form's search model and asks the garment
 * manager first for a count. Only when that count is between 1 and the configured maximum does it
 * fetch the orders themselves. It then trims each order's reason-code descriptions to the user's
 * language, sorts the orders and stores them on the form. The approve and cancel actions send the
 * rows marked selected in that stored list to the server, then call searchAction so the list is
 * reloaded.
 */
package obvatia.webportal.controller.garment;

import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.WebEventType;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.garment.WorkOrder;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.SelectionCriteria;
import obvatia.webportal.controller.AbstractSearchController;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.ServletInitParams;
import obvatia.webportal.model.garment.AbstractOrderForm;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.omnifaces.util.Faces;

public abstract class AbstractOrderAction extends AbstractSearchController{

	
	/**
	 * Every method here reads and writes the search model, the result list and the selection
	 * through this form.
	 */
	public abstract AbstractOrderForm getForm();
	
	public String searchActionCommon() {
    	// Emptied up front, so every early return and every caught exception leaves an empty table
    	// rather than stale rows.
    	getForm().setWorkOrders(new ArrayList<WorkOrder>());
    	ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();
        HttpServletRequest request = (HttpServletRequest)context.getRequest();
        HttpSession session = request.getSession();
        ServletContext servletContext = (ServletContext) context.getContext();
        ProxyAppServer proxyAppServer = (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");
        WEBUser webUser = (WEBUser)session.getAttribute("webuser");
        Customer customer = (Customer)session.getAttribute("customer");
        
        try {
        	SelectionCriteria sc = new SelectionCriteria();
    		
        	addConditionsForSearch(sc);
    		
    		// When the customer or user ID is -1, no query runs, count stays 0, and the method
    		// returns below with an empty list.
    		int count = 0;
    		if(customer.getID() != -1 && webUser.getID() != -1)
    			count = getNoWorkOrders(proxyAppServer, webUser, customer, sc);
    		
    		//checks if search returned more number of results
    		int maxSearchRows = ServletInitParams.getInstance().getMaxSearchRows();
			// Example: with a maximum of 500 and a count of 812, the message gets "500" and "812",
			// and no orders are fetched.
			if(count > maxSearchRows) {
				Object[] resParams = new Object[2];
				resParams[0] = String.valueOf(maxSearchRows);
				resParams[1] = String.valueOf(count);
				FacesContext.getCurrentInstance().addMessage(null, 
			    		Utils.getMessageFromResourceFile("error.search.noofrecords", resParams));
				return null;
			}
			else if (count <= 0){
				// Zero results end the search with no message.
				return null;
			}
		
			
        	// Same call as the count query, but with false as its third argument, which yields the
        	// orders themselves instead of a one-element count list.
        	ArrayList<?> workOrders = new ArrayList<WorkOrder>();
    		if(customer.getID() != -1 && webUser.getID() != -1)
    			workOrders = proxyAppServer.getGarmentMgr().getCollectionForWeb(sc, 
    					webUser.getLanguage().getID(), false, customer.getID(), webUser.getID());
        	
    		//ReasonCode is with all language -> Order only with current
    		Iterator<?> it = workOrders.iterator();
      		// Each order's reason code is left with exactly one description: the one for the
      		// user's language with its language cleared, or, when none exists, a placeholder with
      		// empty text.
      		while(it.hasNext()) {
      			WorkOrder wo = (WorkOrder)it.next();
      			DescriptionObject dObj = wo.getReasonCode().getDescription(webUser.getLanguage());
      			if (dObj == null) {
      				dObj = new DescriptionObject('X', null, "");
      			}
      			else {
      				dObj.setLanguage(null);	      			
      			}
      			wo.getReasonCode().setAllDescriptions(new ArrayList<DescriptionObject>());
      			wo.getReasonCode().addDescription(dObj);
      		}
        	
            // Sorted by work order number before being stored on the form.
            WEBUtilities.sortCollection(workOrders, "workOrderNumber");                      

            getForm().setWorkOrders((ArrayList<WorkOrder>)workOrders);        	
            
        }
        catch (Exception e) {
        	WEBUtilities.handleException(e.getMessage(), e, Faces.getContext());        	
        }
		return null;
	}
	
    /**
     * Runs the collection query in count mode and unboxes its first element, so the result's first
     * entry must be an Integer.
     */
    protected int getNoWorkOrders(ProxyAppServer pas, WEBUser webUser, Customer customer, SelectionCriteria sc) throws ServerArchipelException {
    	return (Integer) pas.getGarmentMgr().getCollectionForWeb(sc, 
				webUser.getLanguage().getID(), true, customer.getID(), webUser.getID()).get(0);
    }
    
    protected void addConditionsForSearch(SelectionCriteria sc) {
    	
    	// With no text value and the date field inactive, no condition is added, and the query is
    	// limited only by the customer and user IDs.
    	if((getForm().getSearchModel().getValue() == null || getForm().getSearchModel().getValue().isEmpty()) &&
				!getForm().getSearchModel().isDateFieldActive())
				return;
			
			// searchFor picks the field: 1 to 5 and 8 to 11 compare the text value, while 6 and 7
			// compare the search date converted to java.sql.Date; any other number adds nothing.
			switch(getForm().getSearchModel().getSearchFor()) {
			case 1:
				sc.addCondition("workOrderNumber", getForm().getSearchModel().getSearchType(), 
						getForm().getSearchModel().getValue(), 9);
				break;
			case 2:
				sc.addCondition("wearerNumber", getForm().getSearchModel().getSearchType(), 
						getForm().getSearchModel().getValue(), 9);
				break;
			case 3:
				sc.addCondition("searchName", getForm().getSearchModel().getSearchType(), 
						getForm().getSearchModel().getValue(), 9);
				break;
			case 4:
				sc.addCondition("customerEmployeeNumber", getForm().getSearchModel().getSearchType(), 
						getForm().getSearchModel().getValue(), 9);
				break;
			case 5:
				sc.addCondition("referenceNumber", getForm().getSearchModel().getSearchType(), 
						getForm().getSearchModel().getValue(), 9);
				break;
			case 6:
				sc.addCondition("entryDate", getForm().getSearchModel().getSearchType(), 
						new Date(getForm().getSearchModel().getSearchDate().getTime()), 9);
				break;
			case 7:
				sc.addCondition("neededDate", getForm().getSearchModel().getSearchType(), 
						new Date(getForm().getSearchModel().getSearchDate().getTime()), 9);
				break;
			case 8:
				sc.addCondition("webSearchProduct", getForm().getSearchModel().getSearchType(), 
						getForm().getSearchModel().getValue(), 9);
				break;
			case 9:
				sc.addCondition("webSearchCustomerNumber", getForm().getSearchModel().getSearchType(), 
						getForm().getSearchModel().getValue(), 9);
				break;
			case 10:
				sc.addCondition("webSearchCustomerSearchName", getForm().getSearchModel().getSearchType(), 
						getForm().getSearchModel().getValue(), 9);
				break;
			case 11:
				sc.addCondition("webSearchCreatingWebUser", getForm().getSearchModel().getSearchType(), 
						getForm().getSearchModel().getValue(), 9);
				break;
			}
    		
    }
    
    public void approveForCustomer() {
        ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();
        ServletContext servletContext = (ServletContext) context.getContext();
    	ProxyAppServer proxyAppServer = (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");
    	WEBUser webUser = (WEBUser)WEBUtilities.getSessionAttribute("webuser");
    	
    	try {
    		// Only rows whose selected flag is set are sent; an empty selection still makes the
    		// server call.
    		ArrayList<WorkOrder> workOrders = getForm().getWorkOrders().stream()
    				.filter(wo -> wo.isSelected()).collect(Collectors.toCollection(ArrayList::new));
			proxyAppServer.getGarmentMgr().approveWorkOrderBySupervisorFromWeb(workOrders, webUser);
			// Re-runs the search so the table shows the new state; only ServerArchipelException is
			// caught here, and other exceptions propagate.
			searchAction();
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, Faces.getContext());
		}
    	
    }
    
    public void cancelWorkOrder() {    
    	WEBUser webUser = (WEBUser)WEBUtilities.getSessionAttribute("webuser");
    	
    	try {
    		ArrayList<WorkOrder> workOrders = getForm().getWorkOrders().stream()
    				.filter(wo -> wo.isSelected()).collect(Collectors.toCollection(ArrayList::new));
			// Uses the ProxyAppServer singleton rather than the servlet-context attribute, and
			// passes only the user's ID.
			ProxyAppServer.getInstance().getGarmentMgr().cancelWorkOrdersWEB(workOrders, webUser.getID());
			// Runs only after the cancel call returns; if that call throws, neither the log entry
			// nor the refresh happens.
			Utils.logWebUserAction(WebEventType.WORKORDER_CANCEL, getListOfCancelledWorkOrdersForLogging(workOrders));
			searchAction();
		} catch (Exception e) {
			WEBUtilities.handleException(e.getMessage(), e, Faces.getContext());
		}
    }
    
	private String getListOfCancelledWorkOrdersForLogging(List<WorkOrder> workOrders) {
		// Groups order numbers by wearer number and joins the groups with "; ". Orders 101 and 102
		// for wearer 7 and order 205 for wearer 9 give "7:[101, 102]; 9:[205]", with the group
		// order following the HashMap that groupingBy builds.
		Map<Long, List<Long>> wearerWorkOrdersMap = workOrders.stream()
				.collect(Collectors.groupingBy(wo -> wo.getWearerEmployment().getWearer().getWearerNumber(),
						Collectors.mapping(wo -> wo.getWorkOrderNumber(), Collectors.toList())));
		return wearerWorkOrdersMap.entrySet().stream().map(entry -> entry.getKey() + ":" + entry.getValue())
				.collect(Collectors.joining("; "));
	}
    
    /**
     * Opens the details page for the selected work order
     */
	public void selectWorkOrderAction(){
		
		// Flash scope carries the selected order and the calling screen's page name into the next
		// request, so they survive the navigation to the details page.
		Faces.setFlashAttribute("selectedObject", getForm().getSelectedObject());
		Faces.setFlashAttribute("callingScreen", getForm().getPageNameForFlashAttribute());
		UtilsController.navigateFromPage("/pages/garment/garmentOrdersDetails");
		
	}
	
		
}
