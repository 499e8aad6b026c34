package obvatia.webportal.model.search;

import obvatia.util.SelectionCriteria;
import obvatia.webportal.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.faces.model.SelectItem;

/**
 * What a search page asks: the field to search for, the search type (a SelectionCriteria operator),
 * the value or, for a date field, the date; and the choices the page offers.
 */
public class SearchCriteriaWebModel<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<SelectItem> searchForItems;
	private final Set<Integer> dateSearchFors;
	private int searchFor;
	private int searchType = SelectionCriteria.EQUAL;
	private String value;
	private Date searchDate;

	/**
	 * @param searchForItems the fields to search for, numbered as the controller reads them
	 * @param dateSearchFors the numbers of the fields that are dates
	 */
	public SearchCriteriaWebModel(List<SelectItem> searchForItems, Set<Integer> dateSearchFors) {
		this.searchForItems = searchForItems;
		this.dateSearchFors = dateSearchFors;
		this.searchFor = (Integer) searchForItems.get(0).getValue();
	}

	public List<SelectItem> getSearchForItems() {
		return searchForItems;
	}

	public List<SelectItem> getSearchTypeItems() {
		List<SelectItem> items = new ArrayList<SelectItem>();
		items.add(new SelectItem(SelectionCriteria.EQUAL, Utils.translate("search.type.equal")));
		items.add(new SelectItem(SelectionCriteria.STARTS_WITH, Utils.translate("search.type.startswith")));
		items.add(new SelectItem(SelectionCriteria.FROM, Utils.translate("search.type.from")));
		items.add(new SelectItem(SelectionCriteria.UP_TO, Utils.translate("search.type.upto")));
		return items;
	}

	/** Whether the field searched for is a date, so that the date is used and not the value */
	public boolean isDateFieldActive() {
		return dateSearchFors.contains(searchFor);
	}

	public int getSearchFor() {
		return searchFor;
	}

	public void setSearchFor(int searchFor) {
		this.searchFor = searchFor;
	}

	public int getSearchType() {
		return searchType;
	}

	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Date getSearchDate() {
		return searchDate;
	}

	public void setSearchDate(Date searchDate) {
		this.searchDate = searchDate;
	}
}
