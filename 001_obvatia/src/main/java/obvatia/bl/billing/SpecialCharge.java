package obvatia.bl.billing;

/** A special charge as it is defined in general, before it is given to a customer */
public class SpecialCharge extends GenericSpecialCharge {

	public SpecialCharge() {
		this(-1);
	}

	public SpecialCharge(long id) {
		super(id);
		fillDefaultValues();
	}
}
