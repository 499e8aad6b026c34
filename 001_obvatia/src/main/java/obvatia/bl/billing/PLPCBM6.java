/*
 * Holds billing data as a persistent object: a weekly usage count, a variable-delivery-quantity
 * flag, lists of delivery-day and history entries, three change flags and a message string.
 * Accessors only store and return values, and no method here ties one field to another.
 * fillDefaultValues resets only usage, the flag and the delivery-day list.
 */
package obvatia.bl.billing;

import obvatia.bl.billing.bm6.BasicPersistentObjectBM6;

import java.util.List;

public class PLPCBM6 extends BasicPersistentObjectBM6 {

  private int weeklyUsage;
  
  private boolean variableDeliveryQuantity;
  
  private List<PLPCBM6DelDays> plpcBM6DelDays; 
  private List<PLPCBM6History> plpcBM6History;
  
  /**
   * These flags are set only through their setters, and setWeeklyUsage does not touch
   * changedWeeklyUsage.
   */
  private boolean changedWeeklyUsage; 
  private boolean changedPLPCFactor;
  private boolean changedNoOfDelDays;
  
  private String messageQMG; 
 
  public PLPCBM6() {
    // Passes oid -1, so both constructors go through the superclass constructor.
    this(-1);
  }

  public PLPCBM6(long oid) {
    super(oid);
  }

  public int getWeeklyUsage() {
    return weeklyUsage;
  }

  public void setWeeklyUsage(int weeklyUsage) {
    this.weeklyUsage = weeklyUsage;
  }
 
  public boolean isVariableDeliveryQuantity() {
    return variableDeliveryQuantity;
  }
  
  public void setVariableDeliveryQuantity(boolean variableDeliveryQuantity) {
    this.variableDeliveryQuantity = variableDeliveryQuantity; 
  }

  public List<PLPCBM6DelDays> getPlpcBM6DelDays() {
    return plpcBM6DelDays;
  }

  public void setPlpcBM6DelDays(List<PLPCBM6DelDays> plpcBM6DelDays) {
    // Stores the caller's list reference itself, so later changes to that list show here.
    this.plpcBM6DelDays = plpcBM6DelDays;
  } 
  
  public boolean isChangedWeeklyUsage() {
    return changedWeeklyUsage;
  }

  public void setChangedWeeklyUsage(boolean changedWeeklyUsage) {
    this.changedWeeklyUsage = changedWeeklyUsage;
  }

  public boolean isChangedPLPCFactor() {
    return changedPLPCFactor;
  }

  public void setChangedPLPCFactor(boolean changedPLPCFactor) {
    this.changedPLPCFactor = changedPLPCFactor;
  }

  public boolean isChangedNoOfDelDays() {
    return changedNoOfDelDays;
  }

  public void setChangedNoOfDelDays(boolean changedNoOfDelDays) {
    this.changedNoOfDelDays = changedNoOfDelDays;
  }

  public List<PLPCBM6History> getPlpcBM6History() {
    return plpcBM6History;
  }

  public void setPlpcBM6History(List<PLPCBM6History> plpcBM6History) {
    this.plpcBM6History = plpcBM6History;
  }
  
  
  @Override
  public void fillDefaultValues() {
    weeklyUsage = 0;
    variableDeliveryQuantity = false;
    // Leaves the list null rather than empty, so getPlpcBM6DelDays callers must handle null.
    plpcBM6DelDays = null;
  }

  public String getMessageQMG() {
    return messageQMG;
  }

  public void setMessageQMG(String messageQMG) {
    this.messageQMG = messageQMG;
  }

}
