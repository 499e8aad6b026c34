/*
 * View-scoped backing bean for a web-settings page. It holds the entered email and passwords,
 * message strings and flags, all exposed through plain accessors. Two getters differ from the
 * rest: the wearer-portal flag and the language choices are read on every call from the Customer
 * stored in the HTTP session under the attribute "customer", not from their own fields. Both
 * therefore require that session attribute to hold a Customer before the page evaluates them.
 */
package obvatia.webportal.model.garment;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Language;
import obvatia.webportal.model.AbstractBean;

import java.util.ArrayList;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.view.ViewScoped;
import javax.inject.Named;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

@Named
@ViewScoped
public class WebSettingsForm extends AbstractBean {

	private String allWebSettingsOk;
	private boolean hasAccesToWearerPortal;
	private boolean defaultPassword;
	private boolean passwordEnabled;
	private boolean webWearer;
	private ArrayList<Language> languages;
	private ArrayList<SelectItem> allowOrderingViaWeb;
	private boolean emailSent;

	private String email;
	private String password;
	private String retryPassword;

	private Long allowOrderingViaWebID;
	private Long languageId;

	private String passNoMatch;
	private String wrongEmail;
	private String wrongComplexity;

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRetryPassword() {
		return this.retryPassword;
	}

	public void setRetryPassword(String retryPassword) {
		this.retryPassword = retryPassword;
	}

	/**
	 * The result comes from the session customer's internet options each time, so a value passed
	 * to setHasAccesToWearerPortal does not change what this returns.
	 */
	public boolean isHasAccesToWearerPortal() {
		ExternalContext externalContext = FacesContext.getCurrentInstance().getExternalContext();
		HttpServletRequest request = (HttpServletRequest) externalContext.getRequest();
		// getSession() creates a new session if none exists, and a new session has no customer
		// attribute.
		HttpSession session = request.getSession();

		// The cast needs the attribute to be a Customer, and a missing attribute leaves customer
		// null, so the next line throws NullPointerException.
		Customer customer = (Customer) session.getAttribute("customer");

		return customer.getCustomerInternetOptions().isWearerWebPortal();
	}

	/**
	 * The value is only stored, because the getter reads the session customer instead.
	 */
	public void setHasAccesToWearerPortal(boolean hasAccesToWearerPortal) {
		this.hasAccesToWearerPortal = hasAccesToWearerPortal;
	}

	public String getAllWebSettingsOk() {
		return allWebSettingsOk;
	}

	public void setAllWebSettingsOk(String allWebSettingsOk) {
		this.allWebSettingsOk = allWebSettingsOk;
	}

	public boolean isEmailSent() {
		return this.emailSent;
	}

	public void setEmailSent(boolean emailSent) {
		this.emailSent = emailSent;
	}

	/**
	 * A new list is built on every call, holding exactly one item: the session customer's own
	 * language. For example, a language with ID 3, code EN and description English yields an item
	 * with value 3 and label "EN English".
	 */
	public ArrayList<SelectItem> getLanguages() {

		ExternalContext externalContext = FacesContext.getCurrentInstance().getExternalContext();

		HttpServletRequest request = (HttpServletRequest) externalContext.getRequest();

		HttpSession session = request.getSession();

		Customer customer = (Customer) session.getAttribute("customer");

		ArrayList<SelectItem> languagesList = new ArrayList<SelectItem>();

		// Long.valueOf gives the item a Long value, the same type as the languageId field.
		languagesList.add(new SelectItem(Long.valueOf(customer.getLanguage().getID()), customer.getLanguage()
				.getCode() + " " + customer.getLanguage().getDescription()));

		return languagesList;
	}

	/**
	 * The Language list is kept in its own field, and getLanguages builds its list from the
	 * session customer without reading this field.
	 */
	public void setLanguages(ArrayList<Language> languages) {
		this.languages = languages;
	}

	public ArrayList<SelectItem> getAllowOrderingViaWeb() {
		return allowOrderingViaWeb;
	}

	public void setAllowOrderingViaWeb(ArrayList<SelectItem> allowOrderingViaWeb) {
		this.allowOrderingViaWeb = allowOrderingViaWeb;
	}

	public Long getAllowOrderingViaWebID() {
		return allowOrderingViaWebID;
	}

	public void setAllowOrderingViaWebID(Long allowOrderingViaWebID) {
		this.allowOrderingViaWebID = allowOrderingViaWebID;
	}

	public Long getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}

	public String getPassNoMatch() {
		return passNoMatch;
	}

	public void setPassNoMatch(String passNoMatch) {
		this.passNoMatch = passNoMatch;
	}

	public String getWrongEmail() {
		return wrongEmail;
	}

	public void setWrongEmail(String wrongEmail) {
		this.wrongEmail = wrongEmail;
	}

	public String getWrongComplexity() {
		return wrongComplexity;
	}

	public void setWrongComplexity(String wrongComplexity) {
		this.wrongComplexity = wrongComplexity;
	}

	public boolean isDefaultPassword() {
		return defaultPassword;
	}

	public void setDefaultPassword(boolean defaultPassword) {
		this.defaultPassword = defaultPassword;
	}

	public boolean isPasswordEnabled() {
		return passwordEnabled;
	}

	public void setPasswordEnabled(boolean passwordEnabled) {
		this.passwordEnabled = passwordEnabled;
	}

	public boolean isWebWearer() {
		return webWearer;
	}

	public void setWebWearer(boolean webWearer) {
		this.webWearer = webWearer;
	}
}
