/*
 * Carries one item of a wearer for display: the wearer's ID plus its code, product, size and
 * status, all held as ready-made strings rather than linked objects. It is a plain serializable
 * bean with no checks, and unset strings stay null.
 */
package obvatia.dto.scan;

import java.io.Serializable;

/** A garment of a wearer as the portal shows it */
public class UniqueItemWeb implements Serializable {

	private static final long serialVersionUID = 1L;

	private long wearerID;
	private String code;
	private String product;
	private String size;
	private String status;

	public long getWearerID() {
		return wearerID;
	}

	public void setWearerID(long wearerID) {
		this.wearerID = wearerID;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
