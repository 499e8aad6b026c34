package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductConversionCPL;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.ors.CleanroomBatch;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WebOrderLine;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DeliveryVariations extends PersistentObject
{
	//~ Static fields/initializers ---------------------------------------------
	
	/** Constant value representing the origin Soil Count */
	public final static int ORIGIN_SOILCOUNT = 1;
	
	/** Constant value representing the origin Stock Count */
	public final static int ORIGIN_STOCKCOUNT = 2;
	
	/** Constant value representing the origin Manual Entry */
	public final static int ORIGIN_MANUALENTRY = 3;
	
	/** Constant value representing the origin Packing Note */
	public final static int ORIGIN_PACKINGNOTE = 4;
	
	/** Constant value representing the origin Delivery Note */
	public final static int ORIGIN_DELIVERYNOTE = 5;
	
	/** Constant value representing the origin Electronic Order */
	public final static int ORIGIN_ELECTRONICORDER = 6;
	
	/** Constant value representing the origin Replacement */
	public final static int ORIGIN_REPLACEMENT = 7;
	
	/** Constant value representing the origin Settlement */
	public final static int ORIGIN_SETTLEMENT = 8;

	/** Constant value representing the origin Reduction */
	public final static int ORIGIN_REDUCTION = 11;

	/** Constant value representing the origin BM6 Ordering*/
	public final static int ORIGIN_BM6_ORDERING = 12;
	
	/** Constant value representing the special Soil Count subtype for non applicable */
	public static final int SUBTYPE_NOT_APLLICABLE = 0;
	
	/** Constant value representing the special Soil Count subtype for regular */
	public static final int SUBTYPE_REGULAR = 1;
	
	/** Constant value representing the special Soil Count subtype for shortage */
	public static final int SUBTYPE_SHORTAGE = 2;
	
	/** Constant value representing the special Soil Count subtype for rejection */
	public static final int SUBTYPE_REJECTED = 3;

	/** Constant value representing the special Soil Count subtype for heavy soil */
	public static final int SUBTYPE_HEAVY_SOIL = 4;
	
	/** Constant value representing the special Soil Count subtype for clean return */
	public static final int SUBTYPE_CLEAN_RETURN = 5;
	
	/** Constant value representing the special Soil Count subtype for loss */
	public static final int SUBTYPE_LOSS = 6;

	/** Constant value representing the special Soil Count subtype for in scan */
	public static final int SUBTYPE_INSCAN = 7;
		
	/** Constant value representing the option to generate deliveries for all distribution points, for who a delivery scheme is assigned */
	public static final int GENERATE_OPTION_ALL_DELIVERIES  = 1;

	/** Constant value representing the option to generate automatic deliveries for distribution points, for which unprocessed delivery variations exist, only */
	public static final int GENERATE_OPTION_DELIVERY_VAR_ONLY = 2;
	
	/** Constant value representing the option to generate automatic deliveries for distribution points, for which unprocessed delivery variations exist of the inscan variation */
	public static final int GENERATE_OPTION_INSCAN_DELIVERY_VAR_ONLY = 3;
	
	/** Constant value representing the scrutiny status "not used" */
	public static final int SCRUTINY_STATUS_NOT_USED = 0;
	
	/** Constant value representing the scrutiny status "not applicable" */
	public static final int SCRUTINY_STATUS_NOT_APPLICABLE = 10;

	/** Constant value representing the scrutiny status "not checked" */
	public static final int SCRUTINY_STATUS_NOT_CHECKED = 11;
	
	/** Constant value representing the scrutiny status "not approved" */
	public static final int SCRUTINY_STATUS_NOT_APPROVED = 21;
	
	/** Constant value representing the scrutiny status "approved" */
	public static final int SCRUTINY_STATUS_APPROVED = 30;
		
	/** Constant holding the value of the updating of surplus stock flag property */
	public final static String UPDATERENTQTY = "updateRentQty";
	
	/** Constant holding the value of the product property of the delivery variation */
	public final static String PRODUCT = "product";

	/** Constant holding the value of the finishingmethod property of the delivery variation */
	public final static String FINISHINGMETHOD = "finishingMethod";
	
	/** Constant holding the value of the Sizedefinition property of the delivery variation */
	public final static String SIZEDEFINITION = "sizeDefinition";	
	
	/** Constant holding the value of the coloredPlantDepartment property of the delivery variation */
	public final static String COLORED_PLANT_DEPARTMENT = "coloredPlantDepartment";
	
	/** Constant for filtering variations on the from stockcounting */
	public final static String FROM_DELIVERY_VARIATIONS = "fromDeliveryVariations";

	/** Constant for update on the processingBusinessUnit field */
	public final static String PROCESSINGBU = "processingBU";
	
	/** Constant for update on the internalBusinessUnit field */
	public final static String INTERNALBU = "internalBU";
	
	//~ Instance fields --------------------------------------------------------

	private DistributionPoint      distributionPoint;
  private Product                product;
  private SizeDefinition         sizeDefinition;
  private FinishingMethod        finishingMethod;
  private PackingNote            packingNote;
  private PackingNote            causeNote;
	private transient Date				 deliveryDate;
  private int                    origin; // see the ORIGIN_ constants
  private int                    amount;
	private boolean					 			 fixedAmount;
	private boolean					 			 processed;
	private String								 reference;
	private boolean								 updateRentQty;
	private ReasonCode						 adjustmentReason;
  private boolean                onlyProcessed;
  private int               		 avgDelivQty;
  private transient Date				 endDate;
  private int                    delOnPNL;
  private int                    netQty;
  private int                    soilCountSubType;
  private DeliveryScheme         deliveryScheme;
  private short                  countSequence;
  private Double                 price;
  private WebOrderLine           webOrderLine;
  private int                    stockCountQty;
  private int                    normStockLevel;
  private transient Date         stockCountDate;
  private boolean                samePlantAsPlantDepartmentFromWorkstation;
  private PlantDepartment        plantDepartment;
  private PlantDepartment        oldPlantDepartment;
  private ReasonCode             reasonCode;
  private transient Date         chargeStartDate;
  private transient Date         soilCountDate;
  private int                    scrutinyStatus;
  private int                    averageLastXWeeks;
  private int                    permanentCircInv;
  private int                    billingMethod;
  private int                    originalAmount;
  private boolean                multipleDVLines;
  private boolean                outstanding;
  private int                    rqaDTO;
  private boolean                addToExistingPN;
  private ProductConversionCPL   productConversionCPL;
  private CleanroomBatch         cleanroomBatch;
  private BusinessUnit           processingBusinessUnit;
  private BusinessUnit           internalBusinessUnit;
  
	/**
	 * Dummy id that is used to register empty delivery variations whose id is set to
	 * 0 (zero). 
	 */
	public static final long DUMMY_ID_FOR_MANUAL_DV = 0;

	//~ Constructors -----------------------------------------------------------

	/**
	 * Constructor
	 */
	public DeliveryVariations()
	{
		this(-1);
	}

	/**
	 * Constructor
	 * 
	 * @param id
	 */
	public DeliveryVariations(long id)
	{
		super(id);
	}

	//~ Methods ----------------------------------------------------------------

	/** 
	 * {@inheritDoc}
	 */
	public void fillDefaultValues()
	{
		distributionPoint = null;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		packingNote = null;
		deliveryDate = new Date(System.currentTimeMillis());
		origin = ORIGIN_MANUALENTRY;
		amount = 0;
		fixedAmount = false;
		processed = false;
		reference = "";
		updateRentQty = false;
		adjustmentReason = null;
    onlyProcessed = false;
    avgDelivQty = 0;
    endDate = null;
    soilCountSubType = 0;
    webOrderLine = null;
    stockCountQty = 0;
    normStockLevel = 0;
    stockCountDate = null;
    samePlantAsPlantDepartmentFromWorkstation = false;
    plantDepartment = null;
    oldPlantDepartment = null;
    permanentCircInv = 0;
    reasonCode = null;
    addToExistingPN = false;
    productConversionCPL = null;
    cleanroomBatch = null;
	}

	/**
	 * Set distribution point
	 * 
	 * @param newDistributionPoint
	 */
	public void setDistributionPoint(DistributionPoint newDistributionPoint)
	{
		distributionPoint = newDistributionPoint;
	}

	/**
	 * Get distribution point
	 * 
	 * @return distribution point
	 */
	public DistributionPoint getDistributionPoint()
	{
		return distributionPoint;
	}

	/**
	 * Set product
	 * 
	 * @param newProduct
	 */
	public void setProduct(Product newProduct)
	{
		product = newProduct;
	}

	/**
	 * Get product
	 *  
	 * @return product
	 */
	public Product getProduct()
	{
		return product;
	}

	/**
	 * Set size definition
	 * 
	 * @param newSizeDefinition
	 */
	public void setSizeDefinition(SizeDefinition newSizeDefinition)
	{
		sizeDefinition = newSizeDefinition;
	}

	/**
	 * Get size definition
	 * 
	 * @return size definition
	 */
	public SizeDefinition getSizeDefinition()
	{
		return sizeDefinition;
	}

	/**
	 * Set finishing method
	 * 
	 * @param newFinishingMethod
	 */
	public void setFinishingMethod(FinishingMethod newFinishingMethod)
	{
		finishingMethod = newFinishingMethod;
	}

	/**
	 * Get finishing method
	 * 
	 * @return finishing method
	 */
	public FinishingMethod getFinishingMethod()
	{
		return finishingMethod;
	}

	/**
	 * Set packing note
	 * 
	 * @param newPackingNote
	 */
	public void setPackingNote(PackingNote newPackingNote)
	{
		packingNote = newPackingNote;
	}

	/**
	 * Get packing note
	 * 
	 * @return packing note
	 */
	public PackingNote getPackingNote()
	{
		return packingNote;
	}

	/**
	 * Set the packing note that caused the record of the delivery variation
	 * @param note packing note that is the cause
	 */
	public void setCauseNote(PackingNote note)
	{
		causeNote = note;
	}
	
	/**
	 * Get the packing note that caused the record of the delivery variation
	 * @return packing note that is the cause
	 */
	public PackingNote getCauseNote()
	{
		return causeNote;
	}
	/**
	 * Set delivery date
	 * 
	 * @param newDeliveryDate
	 */
	public void setDeliveryDate(Date newDeliveryDate)
	{
		deliveryDate = newDeliveryDate;
	}

	/**
	 * Get delivery date
	 * 
	 * @return delivery date
	 */
	public Date getDeliveryDate()
	{
		return deliveryDate;
	}

	/**
	 * Set origin, see the ORIGIN_ constants
	 * 
	 * @param newOrigin
	 */
	public void setOrigin(int newOrigin)
	{
		origin = newOrigin;
	}

	/**
	 * Get origin, see the ORIGIN_ constants
	 * 
	 * @return origin
	 */
	public int getOrigin()
	{
		return origin;
	}

	/**
	 * Set amount. Amount can be negative as well. 
	 * 
	 * @param newAmount
	 */
	public void setAmount(int newAmount)
	{
		amount = newAmount;
	}

	/**
	 * Get amount 
	 * 
	 * @return amount
	 */
	public int getAmount()
	{
		return amount;
	}

	/**
	 * Toggle fixed amount
	 * 
	 * @param newFixedAmount
	 */
	public void setFixedAmount(boolean newFixedAmount)
	{
		fixedAmount = newFixedAmount;
	}

	/**
	 * Is fixed amount?
	 * 
	 * @return true iff fixed amount
	 */
	public boolean isFixedAmount()
	{
		return fixedAmount;
	}

	/**
	 * Set order reference
	 * 
	 * @param newReference
	 */
	public void setReference(String newReference)
	{
	  reference = newReference;
	}

	/**
	 * Get order reference
	 * 
	 * @return order reference
	 */
	public String getReference()
	{
	  return reference;
	}

	/**
	 * @return Returns the processed.
	 */
	public boolean isProcessed()
	{
		return processed;
	}

	/**
	 * @param processed The processed to set.
	 */
	public void setProcessed(boolean processed)
	{
		this.processed = processed;
	}

  public boolean isOnlyProcessed()
  {
    return onlyProcessed;
  }

  public void setOnlyProcessed(boolean onlyProcessed)
  {
    this.onlyProcessed = onlyProcessed;
  }

	/**
	 * Toggles the updating of surplus stock flag
	 * 
	 * @param updateRentQty
	 */
	public void setUpdateRentQty(boolean updateRentQty)
	{
		this.updateRentQty = updateRentQty;
	}

	/**
	 * Is updating of surplus stock?
	 * 
	 * @return true iff updating of surplus stock
	 */
	public boolean isUpdateRentQty()
	{
		return updateRentQty;
	}

	/**
	 * Get AdjustmentReason
	 * 
	 * @return Adjustment Reason
	 */
	public ReasonCode getAdjustmentReason()
	{
		return adjustmentReason;
	}

	/**
	 * Set the adjustmentReason
	 * 
	 * @param adjustmentReason
	 */
	public void setAdjustmentReason(ReasonCode adjustmentReason)
	{
		this.adjustmentReason = adjustmentReason;
	}

  public void setAvgDeliveredQty(int avgQty)
  {
    avgDelivQty = avgQty;
  }
  
  public int getAvgDeliveredQty()
  {
    return avgDelivQty;
  }

  public void setDelOnPNL(int qty)
  {
    delOnPNL = qty;
  }
  
  public int getDelOnPNL()
  {
  	return delOnPNL;
  }
  
  public void setNetQty(int qty)
  {
    netQty = qty;
  }

  public int getNetQty()
  {
    return netQty;
  }
  
	// The transient date fields are written and read as longs after the default fields
	private synchronized void writeObject(ObjectOutputStream s) throws IOException
	{
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
		s.writeLong(ABSDateUtils.fromDateToLong(endDate));
		s.writeLong(ABSDateUtils.fromDateToLong(stockCountDate));
		s.writeLong(ABSDateUtils.fromDateToLong(chargeStartDate));
		s.writeLong(ABSDateUtils.fromDateToLong(soilCountDate));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
		deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
		endDate = ABSDateUtils.fromLongToDate(s.readLong());
		stockCountDate = ABSDateUtils.fromLongToDate(s.readLong());
		chargeStartDate = ABSDateUtils.fromLongToDate(s.readLong());
		soilCountDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

  public void setEndDate(Date endDate)
  {
    this.endDate = endDate;
  }

  public Date getEndDate()
  {
    return endDate;
  }

  public void setSoilCountSubType(int soilCountSubType)
  {
    this.soilCountSubType = soilCountSubType;
  }

  public int getSoilCountSubType()
  {
    return soilCountSubType;
  }

  public DeliveryScheme getDeliveryScheme()
  {
    return deliveryScheme;
  }

  public void setDeliveryScheme(DeliveryScheme deliveryScheme)
  {
    this.deliveryScheme = deliveryScheme;
  }

  public short getCountSequence()
  {
    return countSequence;
  }

  public void setCountSequence(short countSequence)
  {
    this.countSequence = countSequence;
  }

  public Double getPrice()
  {
    return price;
  }

  public void setPrice(Double price)
  {
    this.price = price;
  }

  public WebOrderLine getWebOrderLine()
  {
    return webOrderLine;
  }

  public void setWebOrderLine(WebOrderLine webOrderLine)
  {
    this.webOrderLine = webOrderLine;
  }

  public int getStockCountQty()
  {
    return stockCountQty;
  }

  public void setStockCountQty(int stockCountQty)
  {
    this.stockCountQty = stockCountQty;
  }

  public int getNormStockLevel()
  {
    return normStockLevel;
  }

  public void setNormStockLevel(int normStockLevel)
  {
    this.normStockLevel = normStockLevel;
  }

  public Date getStockCountDate()
  {
    return stockCountDate;
  }

  public void setStockCountDate(Date stockCountDate)
  {
    this.stockCountDate = stockCountDate;
  }

  public PlantDepartment getPlantDepartment()
  {
    return plantDepartment;
  }

  public void setPlantDepartment(PlantDepartment plantDepartment)
  {
    this.plantDepartment = plantDepartment;
  }

  public PlantDepartment getOldPlantDepartment()
  {
    return oldPlantDepartment;
  }

  public void setOldPlantDepartment(PlantDepartment oldPlantDepartment)
  {
    this.oldPlantDepartment = oldPlantDepartment;
  }

  public ReasonCode getReasonCode()
  {
    return reasonCode;
  }

  public void setReasonCode(ReasonCode reasonCode)
  {
    this.reasonCode = reasonCode;
  }

  public Date getChargeStartDate()
  {
    return chargeStartDate;
  }

  public void setChargeStartDate(Date chargeStartDate)
  {
    this.chargeStartDate = chargeStartDate;
  }

  public boolean isSamePlantAsPlantDepartmentFromWorkstation() 
  {
  	return samePlantAsPlantDepartmentFromWorkstation;
  }
  
  public void setSamePlantAsPlantDepartmentFromWorkstation(boolean samePlantAsPlantDepartmentFromWorkstation)
  {
  	this.samePlantAsPlantDepartmentFromWorkstation=samePlantAsPlantDepartmentFromWorkstation;
  }
  
  public void setSoilCountDate(Date soilCountDate)
  {
  	this.soilCountDate = soilCountDate;
  }
  
  public Date getSoilCountDate()
  {
  	return soilCountDate;
  }

  public int getScrutinyStatus()
  {
    return scrutinyStatus;
  }

  public void setScrutinyStatus(int scrutinyStatus)
  {
    this.scrutinyStatus = scrutinyStatus;
  }

	public int getAverageLastXWeeks() 
	{
		return averageLastXWeeks;
	}
		
	public void setAverageLastXWeeks(int averageLastXWeeks)
	{
		this.averageLastXWeeks = averageLastXWeeks;
	}

	public int getPermanentCircInv() {
		return permanentCircInv;
	}

	public void setPermanentCircInv(int permanentCircInv) {
		this.permanentCircInv = permanentCircInv;
	}

	public int getBillingMethod() {
		return billingMethod;
	}

	public void setBillingMethod(int billingMethod) {
		this.billingMethod = billingMethod;
	}

	public int getOriginalAmount() {
		return originalAmount;
	}

	public void setOriginalAmount(int originalAmount) {
		this.originalAmount = originalAmount;
	}

	public boolean isMultipleDVLines() {
		return multipleDVLines;
	}

	public void setMultipleDVLines(boolean multipleDVLines) {
		this.multipleDVLines = multipleDVLines;
	}

	public boolean isOutstanding() {
		return outstanding;
	}

	public void setOutstanding(boolean outstanding) {
		this.outstanding = outstanding;
	}

	/**
	 * @return the rqaDTO
	 */
	public int getRqaDTO() {
		return rqaDTO;
	}

	/**
	 * @param rqaDTO the rqaDTO to set
	 */
	public void setRqaDTO(int rqaDTO) {
		this.rqaDTO = rqaDTO;
	}

	public boolean isAddToExistingPN() 
	{
		return addToExistingPN;
	}
	
	public void setAddToExistingPN(boolean addToExistingPN)
	{
		this.addToExistingPN=addToExistingPN;
	}

  public ProductConversionCPL getProductConversionCPL()
  {
    return productConversionCPL;
  }

  public void setProductConversionCPL(ProductConversionCPL productConversionCPL)
  {
    this.productConversionCPL = productConversionCPL;
  }

  public CleanroomBatch getCleanroomBatch()
  {
    return cleanroomBatch;
  }

  public void setCleanroomBatch(CleanroomBatch cleanroomBatch)
  {
    this.cleanroomBatch = cleanroomBatch;
  }

  public BusinessUnit getProcessingBusinessUnit()
  {
    return processingBusinessUnit;
  }

  public void setProcessingBusinessUnit(BusinessUnit processingBusinessUnit)
  {
    this.processingBusinessUnit = processingBusinessUnit;
  }
  
  public BusinessUnit getInternalBusinessUnit()
  {
    return internalBusinessUnit;
  }

  public void setInternalBusinessUnit(BusinessUnit internalBusinessUnit)
  {
    this.internalBusinessUnit = internalBusinessUnit;
  }
  
  /**
   * 5 = very low
   * 4 = low
   * 3 = med
   * 2 = high
   * 1 = very high
   */
  public int getProcessingPrio()
  {
		ReasonCode adjRC = getAdjustmentReason();
		if (adjRC == null)
	    return 5; 
		
		int prio = 4;
		if (adjRC.getInventoryTrigger() == 1 && adjRC.isSampleIssue())
		  prio = 1; 
		else if (adjRC.getInventoryTrigger() == 3)
		  prio = 2;
		else if (!adjRC.isSampleIssue())
			prio = 3;
		return prio;
  }
}
