/*
 * Holds a customer's number, name, search name, language and internet options, with a getter and
 * setter for each. fillDefaultValues is empty, so a new customer keeps the Java defaults: 0 for
 * the number and null for every reference.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A customer of the laundry: its number, names, language and internet options */
public class Customer extends PersistentObject {

	private long customerNumber;
	private String name;
	private String searchName;
	/**
	 * Null until it is set, since nothing here gives it a value.
	 */
	private Language language;
	/**
	 * Null until it is set; callers must check it before asking for options such as
	 * isWearerWebPortal.
	 */
	private CustomerInternetOptions customerInternetOptions;

	public Customer() {
		this(-1);
	}

	public Customer(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public long getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public CustomerInternetOptions getCustomerInternetOptions() {
		return customerInternetOptions;
	}

	public void setCustomerInternetOptions(CustomerInternetOptions customerInternetOptions) {
		this.customerInternetOptions = customerInternetOptions;
	}
}
