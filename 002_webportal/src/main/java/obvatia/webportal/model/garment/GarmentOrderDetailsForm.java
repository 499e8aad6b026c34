package obvatia.webportal.model.garment;

import obvatia.bl.garment.WorkOrder;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.webportal.model.AbstractBean;
import obvatia.webportal.util.WEBUtilities;

import javax.annotation.PostConstruct;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

import org.omnifaces.util.Faces;

/** The work order shown on the details page, handed on in the flash attribute selectedObject */
@Named
@ViewScoped
public class GarmentOrderDetailsForm extends AbstractBean {

	private static final long serialVersionUID = 1L;

	private WorkOrder selectedObject;

	@PostConstruct
	public void init() {
		selectedObject = (WorkOrder) Faces.getFlashAttribute("selectedObject");
	}

	/** Reload the work order from the application server */
	public void loadWorkOrderAfterApproval() throws ServerArchipelException {
		ProxyAppServer proxyAppServer = WEBUtilities.getProxyAppServer();
		selectedObject = proxyAppServer.getGarmentMgr().getWorkOrder(selectedObject.getID());
	}

	public WorkOrder getSelectedObject() {
		return selectedObject;
	}
}
