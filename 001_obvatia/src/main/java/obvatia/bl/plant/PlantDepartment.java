package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class PlantDepartment extends PersistentObject {

	public PlantDepartment() {
		this(-1);
	}

	public PlantDepartment(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
