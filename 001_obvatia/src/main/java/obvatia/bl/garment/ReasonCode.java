package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/** The reason of a work order or an adjustment, with its description per language */
public class ReasonCode extends PersistentObjectDesc {

	private int inventoryTrigger;
	private boolean sampleIssue;

	public ReasonCode() {
		this(-1);
	}

	public ReasonCode(long id) {
		super(id);
	}

	public void fillDefaultValues() {
		inventoryTrigger = 0;
		sampleIssue = false;
	}

	public int getInventoryTrigger() {
		return inventoryTrigger;
	}

	public void setInventoryTrigger(int inventoryTrigger) {
		this.inventoryTrigger = inventoryTrigger;
	}

	public boolean isSampleIssue() {
		return sampleIssue;
	}

	public void setSampleIssue(boolean sampleIssue) {
		this.sampleIssue = sampleIssue;
	}
}
