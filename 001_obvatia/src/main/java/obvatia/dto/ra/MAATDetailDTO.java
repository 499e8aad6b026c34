/*
 * Carries one template-attribute detail record in JSON and XML form. Jackson binds the fields
 * under short keys. JAXB maps the same short names as attributes of a maatdetail element through
 * the annotated setters.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "maatdetail")
public class MAATDetailDTO implements Serializable {	

	/**
	 * Each JSON key here matches the XML attribute name on the corresponding setter, so both
	 * formats use one compact naming.
	 */
	@JsonProperty("THID")
	private long maaTemplateHeaderID;
	@JsonProperty("TA")
	private long maaTemplateAttributeID;
	@JsonProperty("INM")
	private String internalName;
	@JsonProperty("LT")
	private int invoiceLineType;
	/**
	 * Flags and numbers are primitives, so they can never be null; a key missing from JSON leaves
	 * false or zero.
	 */
	@JsonProperty("DI")
	private boolean disable;
	@JsonProperty("HI")
	private boolean hide;
	@JsonProperty("DAP")
	private double decreaseAdjustPercent;


	public long getMaaTemplateHeaderID() {
		return maaTemplateHeaderID;
	}
	/**
	 * The JAXB annotations sit on the setters, so XML values reach the object through these
	 * methods, while the JSON names come from the field annotations.
	 */
	@XmlAttribute(name="THID", required=true)
	public void setMaaTemplateHeaderID(long maaTemplateHeaderID) {
		this.maaTemplateHeaderID = maaTemplateHeaderID;
	}
	public long getMaaTemplateAttributeID() {
		return maaTemplateAttributeID;
	}
	@XmlAttribute(name="TA", required=true)
	public void setMaaTemplateAttributeID(long maaTemplateAttributeID) {
		this.maaTemplateAttributeID = maaTemplateAttributeID;
	}
	public String getInternalName() {
		return internalName;
	}
	@XmlAttribute(name="INM", required=true)
	public void setInternalName(String internalName) {
		this.internalName = internalName;
	}
	public int getInvoiceLineType() {
		return invoiceLineType;
	}
	@XmlAttribute(name="LT", required=true)
	public void setInvoiceLineType(int invoiceLineType) {
		this.invoiceLineType = invoiceLineType;
	}
	public boolean isDisable() {
		return disable;
	}
	@XmlAttribute(name="DI", required=true)
	public void setDisable(boolean disable) {
		this.disable = disable;
	}
	public boolean isHide() {
		return hide;
	}
	@XmlAttribute(name="HI", required=true)
	public void setHide(boolean hide) {
		this.hide = hide;
	}
	public double getDecreaseAdjustPercent() {
		return decreaseAdjustPercent;
	}
	/**
	 * This is the only attribute marked optional in XML; when it is absent, the percent stays at
	 * 0.0.
	 */
	@XmlAttribute(name="DAP", required=false)
	public void setDecreaseAdjustPercent(double decreaseAdjustPercent) {
		this.decreaseAdjustPercent = decreaseAdjustPercent;
	}
	
	
}
