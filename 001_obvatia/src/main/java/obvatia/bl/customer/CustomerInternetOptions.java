package obvatia.bl.customer;

import java.io.Serializable;

/** What a customer may use on the internet */
public class CustomerInternetOptions implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean wearerWebPortal;

	public boolean isWearerWebPortal() {
		return wearerWebPortal;
	}

	public void setWearerWebPortal(boolean wearerWebPortal) {
		this.wearerWebPortal = wearerWebPortal;
	}
}
