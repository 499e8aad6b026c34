/*
 * View-scoped JSF bean that backs a wearer details form. It holds a wearer, that wearer's current
 * employment, the delivery point derived from it and a translated label describing how garments
 * reach the wearer. After construction it calls Utils.getToSetFlashAttribute for three flash keys.
 * The current employment must be set before loadUsesTypeStringAndDeliveryPoint is called, because
 * that method reads it without a null check. The date getters treat an inactive date equal to
 * ABSDateUtils.getABSMaxDate() as no quit date: edit mode then offers today, while view mode shows
 * nothing.
 */
package obvatia.webportal.model.garment;

import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.util.ABSDateUtils;
import obvatia.webportal.model.AbstractBean;
import obvatia.webportal.util.Utils;

import java.util.Date;

import javax.annotation.PostConstruct;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

@Named
@ViewScoped
public class WearerDetailsForm extends AbstractBean {

	private Wearer wearer;
	private WearerEmployment currentWearerEmployment;	
	private DeliveryPoint deliveryPoint;
	private String usesTypeString;
	
	private boolean allowWebPortalReleaseLockerAtQuitWearer;
	private boolean webPortalReleaseLockerAtQuitWearer;
	
	@PostConstruct
	public void init(){
		
		// Calls Utils.getToSetFlashAttribute once for each of the three flash keys this form uses.
		Utils.getToSetFlashAttribute("selectedObject");
		Utils.getToSetFlashAttribute("wearer");
		Utils.getToSetFlashAttribute("wearerEmployment_id");
		
	}

	public Wearer getWearer() {
		return wearer;
	}
	public void setWearer(Wearer wearer) {
		this.wearer = wearer;
	}
	public WearerEmployment getCurrentWearerEmployment() {
		return currentWearerEmployment;
	}
	public void setCurrentWearerEmployment(WearerEmployment currentWearerEmployment) {
		this.currentWearerEmployment = currentWearerEmployment;
	}
	public String getUsesTypeString() {
		return usesTypeString;
	}

	public boolean isAllowWebPortalReleaseLockerAtQuitWearer() {
		return allowWebPortalReleaseLockerAtQuitWearer;
	}

	public void setAllowWebPortalReleaseLockerAtQuitWearer(
			boolean allowWebPortalReleaseLockerAtQuitWearer) {
		this.allowWebPortalReleaseLockerAtQuitWearer = allowWebPortalReleaseLockerAtQuitWearer;
	}

	public boolean isWebPortalReleaseLockerAtQuitWearer() {
		return webPortalReleaseLockerAtQuitWearer;
	}

	public void setWebPortalReleaseLockerAtQuitWearer(
			boolean webPortalReleaseLockerAtQuitWearer) {
		this.webPortalReleaseLockerAtQuitWearer = webPortalReleaseLockerAtQuitWearer;
	}

	public void loadUsesTypeStringAndDeliveryPoint(){
		// Checks in a fixed priority order: external locker, then locker, then garment dispenser,
		// then a plain delivery point. In the first three branches, a delivery point is only
		// adopted when its ID is positive. If no branch sets one, the previously held delivery
		// point stays as it was.
		if(currentWearerEmployment.getExternalLocker() != null){
			// external bank locker
			if(currentWearerEmployment.getDeliveryPoint() != null && currentWearerEmployment.getDeliveryPoint().getID() > 0){
				// For an external locker, the employment's own delivery point wins, and the
				// locker's delivery point is the fallback.
				setDeliveryPoint(currentWearerEmployment.getDeliveryPoint());
			}else if(currentWearerEmployment.getLocker() != null && currentWearerEmployment.getLocker().getDeliveryPoint() != null 
					&& currentWearerEmployment.getLocker().getDeliveryPoint().getID() > 0){
				setDeliveryPoint(currentWearerEmployment.getLocker().getDeliveryPoint());
			}
			this.usesTypeString = Utils.translate("promt.inventoryform.externalbanklockeruses");
		}else if(currentWearerEmployment.getLocker() != null){
			// bank locker
			if(currentWearerEmployment.getLocker().getDeliveryPoint()!=null && currentWearerEmployment.getLocker().getDeliveryPoint().getID() > 0){
				setDeliveryPoint(currentWearerEmployment.getLocker().getDeliveryPoint());
			}
			this.usesTypeString = Utils.translate("promt.inventoryform.banklockeruses");
		}else if(currentWearerEmployment.getGarmentDispenser() != null){
			// garment dispenser
			if(currentWearerEmployment.getGarmentDispenser().getDeliveryPoint() != null &&
					currentWearerEmployment.getGarmentDispenser().getDeliveryPoint().getID() > 0){
				
				setDeliveryPoint(currentWearerEmployment.getGarmentDispenser().getDeliveryPoint());
			}
			this.usesTypeString = Utils.translate("promt.inventoryform.garmentdispuses");
		}else if(currentWearerEmployment.getDeliveryPoint() != null){
			// delivery point
			setDeliveryPoint(currentWearerEmployment.getDeliveryPoint());
			this.usesTypeString = Utils.translate("promt.inventoryform.delivpointuses");
		}else{
			// None of the four supply routes is present, so the label is left blank.
			this.usesTypeString = "";
		}
		
	
	}

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}
	
	public void setDateInactive(Date dateInactive) {
		// Stores the value as a java.sql.Date, so both wearer and dateInactive must be non-null
		// here.
		wearer.setDateInactive(new java.sql.Date(dateInactive.getTime()));
	}

	public Date getDateInactive() {
		
		// The max date marks a wearer without a quit date, so the form proposes the current time
		// instead of that date.
		if(wearer != null && ABSDateUtils.compareSQLDates(wearer.getDateInactive(), ABSDateUtils.getABSMaxDate()) != 0){
			return wearer.getDateInactive();
		}else{
			return new Date(System.currentTimeMillis());
		}

	}
	
	public Date getDateInactiveForViewMode() {
		
		// Same check as getDateInactive, but returns null so the view shows no date.
		if(wearer != null && ABSDateUtils.compareSQLDates(wearer.getDateInactive(), ABSDateUtils.getABSMaxDate()) != 0){
			return wearer.getDateInactive();
		}else{
			return null;
		}

	}
	
	public int getTotalNoOfEmployments(){
		
		// Falls back to 1 when there is no wearer or no employment list. For example, a wearer
		// with 3 employments gives 3, while a null list gives 1.
		return wearer != null && wearer.getWearerEmployments() != null ? wearer.getWearerEmployments().size() : 1;
	}
	
	public boolean isWearerWithMultipleEmployments(){
		
		// Only true for two or more employments, so it is false for the fallback value of 1.
		return 1 < getTotalNoOfEmployments();
	}
	
	public Date getMinQuitDate(){
		
		// Copies the wearer's active date into a java.util.Date, so the quit date cannot precede
		// activation; getDateActive must be non-null when a wearer is set.
		return wearer != null ? new Date(wearer.getDateActive().getTime()) : null;
	}
	
}
