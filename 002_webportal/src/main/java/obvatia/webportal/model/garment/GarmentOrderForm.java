package obvatia.webportal.model.garment;

import javax.faces.view.ViewScoped;
import javax.inject.Named;

/** The work orders of the search screen */
@Named
@ViewScoped
public class GarmentOrderForm extends AbstractOrderForm {

	private static final long serialVersionUID = 1L;
}
