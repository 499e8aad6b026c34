/*
 * View-scoped form built on GenericForm that lists UniqueItemWeb garments for one wearer. It
 * supplies the export filename and translated title, and leaves the search model setup empty. The
 * wearer and the isNotSearchForGarments flag carry @SaveProperty, unlike the garment list.
 */
package obvatia.webportal.model.garment;

import obvatia.bl.garment.Wearer;
import obvatia.dto.scan.UniqueItemWeb;
import obvatia.webportal.annotations.SaveProperty;
import obvatia.webportal.model.GenericForm;
import obvatia.webportal.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

@Named
@ViewScoped
public class WearerGarmentsForm extends GenericForm<UniqueItemWeb> {

	@PostConstruct
	public void postConstruct() {

		// Starts with an empty list rather than null, so getGarments returns a list until
		// setGarments replaces it.
		this.garments = new ArrayList<UniqueItemWeb>();
		super.setNoDataLabel("");
	}


	@Override
	public void initSearchModel() {

	}

	@Override
	public String getExportFilename() {

		// The export filename is a fixed untranslated string, while the title below goes through
		// Utils.translate.
		return "GarmentsPerWearer";
	}

	@Override
	public String getExportTitle() {

		return Utils.translate("appmenu.garment.wearerGarments");
	}


	private List<UniqueItemWeb> garments;

	public List<UniqueItemWeb> getGarments() {
		return garments;
	}

	public void setGarments(List<UniqueItemWeb> garments) {
		this.garments = garments;
	}

	@SaveProperty
	private Wearer wearer;

	public Wearer getWearer() {
		return wearer;
	}

	public void setWearer(Wearer wearer) {
		this.wearer = wearer;
	}
	
	@SaveProperty
	private boolean isNotSearchForGarments;

	public boolean isNotSearchForGarments() {
		return isNotSearchForGarments;
	}


	public void setNotSearchForGarments(boolean isNotSearchForGarments) {
		this.isNotSearchForGarments = isNotSearchForGarments;
	}
	
	

}
