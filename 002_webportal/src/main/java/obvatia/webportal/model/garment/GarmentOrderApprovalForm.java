package obvatia.webportal.model.garment;

import javax.faces.view.ViewScoped;
import javax.inject.Named;

/** The work orders of the approval screen, which wait for the supervisor's approval */
@Named
@ViewScoped
public class GarmentOrderApprovalForm extends AbstractOrderForm {

	private static final long serialVersionUID = 1L;
}
