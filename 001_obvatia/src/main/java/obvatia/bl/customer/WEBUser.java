/*
 * Holds a web portal user's login name, password, language and customer. IWebPortalMgr.getWebUser
 * returns such an object for a name when the password matches. fillDefaultValues is empty, so each
 * field stays null until it is set.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A user of the customers' web portal: login, language and customer */
public class WEBUser extends PersistentObject {

	private String userName;
	/**
	 * Not transient, so it is serialized with the other fields whenever the object is.
	 */
	private String password;
	private Language language;
	private Customer customer;

	public WEBUser() {
		this(-1);
	}

	public WEBUser(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
