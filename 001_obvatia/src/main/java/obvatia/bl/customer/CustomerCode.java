package obvatia.bl.customer;

/** The companies that have their own variants of the product, by their short name */
public enum CustomerCode {
	ANG("ANG");

	private final String code;

	private CustomerCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
