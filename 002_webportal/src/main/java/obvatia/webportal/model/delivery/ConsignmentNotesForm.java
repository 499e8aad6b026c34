/*
 * Holds the results and search model of a consignment-note search page. Construction builds a
 * model with two criteria, delivery date and note number, and callers fill the list through
 * setConsignmentNotes.
 */
package obvatia.webportal.model.delivery;

import obvatia.bl.delivery.ConsignmentNote;
import obvatia.webportal.model.GenericForm;
import obvatia.webportal.model.search.SearchCriteriaWebModel;
import obvatia.webportal.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

/** The consignment notes a search found */
@Named
@ViewScoped
public class ConsignmentNotesForm extends GenericForm<ConsignmentNote> {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so the page can render before any search has run.
	 */
	private ArrayList<ConsignmentNote> consignmentNotes = new ArrayList<ConsignmentNote>();

	@PostConstruct
	public void postConstruct() {
		initSearchModel();
	}

	@Override
	public void initSearchModel() {
		// Criterion 1 is the delivery date and criterion 2 the note number. The set holds 1, the
		// date criterion, just as the order form's set holds its two date criteria.
		searchModel = new SearchCriteriaWebModel<ConsignmentNote>(List.of(
				new SelectItem(1, Utils.translate("consignmentnote.deliverydate")),
				new SelectItem(2, Utils.translate("consignmentnote.number"))), Set.of(1));
	}

	@Override
	public String getExportFilename() {
		return "ConsignmentNotes";
	}

	@Override
	public String getExportTitle() {
		return Utils.translate("menu.consignmentnotes");
	}

	public ArrayList<ConsignmentNote> getConsignmentNotes() {
		return consignmentNotes;
	}

	public void setConsignmentNotes(ArrayList<ConsignmentNote> consignmentNotes) {
		this.consignmentNotes = consignmentNotes;
	}
}
