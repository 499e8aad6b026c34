package obvatia.bl.billing.bm6;

import obvatia.bl.PersistentObject;

/** The superclass of the persistent classes of billing method 6 */
public abstract class BasicPersistentObjectBM6 extends PersistentObject {

	public BasicPersistentObjectBM6(long id) {
		super(id);
	}
}
