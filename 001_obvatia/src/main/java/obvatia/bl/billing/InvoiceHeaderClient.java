/*
 * Holds the client-specific part of an invoice header: the linked client, room number, send flag,
 * client type, client invoice type and a paid date, each read and set through plain accessors.
 * Constructors pass an object id to the persistent base and normally reset the fields through
 * fillDefaultValues. The paid date is transient, so writeObject and readObject carry it as a long
 * placed after the default serialized fields, and both must keep that order.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.pwb.Client;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class InvoiceHeaderClient extends PersistentObject{

    /**
     * Link to the client_link table for this invoice header
     */
    protected Client client;
    
    /**
     * The optional roomnumber
     */
    protected String roomNumber;
    
    /**
     * If the invoice should be send to the client
     */
    protected int sendInvoiceTo;
    
    /**
     * The type of client on the invoice header
     */
    protected int clientType;
    
    /**
     * The type of invoice for this client in the current invoice
     */
    private int clientInvoiceType;
    
    /**
     * Skipped by default serialization; written and read by hand in writeObject and readObject.
     */
    private transient Date paidDate;

    /**
     * Values for clientType; fillDefaultValues picks resident (0).
     */
    public static final int CLIENTTYPE_RESIDENT=0;
    public static final int CLIENTTYPE_PRIVATE_REGULAR=1;
    public static final int CLIENTTYPE_PRIVATE_PASSERBY=2;

    /**
     * Values for clientInvoiceType; fillDefaultValues picks regular (0).
     */
    public static final int CLIENT_INVTYPE_REGULAR=0;
    public static final int CLIENT_INVTYPE_DIRECT_RECEIPT=1;    

    public static final String CLIENT_LINK_ID="client_link_id";
    public static final String CLIENTNUMBER="clientnumber";
    public static final String NAME="clientname";
    public static final String ROOMNUMBER="roomnumber";
    public static final String SENDINVOICETO="sendinvoiceto";
    public static final String CLIENTTYPE="clienttype";
    public static final String PAIDDATE="paiddate";

    /** Creates a new instance of InvoiceHeaderClient */
    public InvoiceHeaderClient() {
        // Passes oid -1 to the base class, with defaults filled.
        this(-1);
    }

    public InvoiceHeaderClient(long oid){
        this(oid,true);
        fillDefaultValues();
    }

    /**
     * With fillDefaults false the fields keep Java defaults: client and roomNumber null, the int
     * fields 0, paidDate null.
     */
    public InvoiceHeaderClient(long oid, boolean fillDefaults){
        super(oid);
        if(fillDefaults){
            fillDefaultValues();
        }
    }

    
    /**
     * Resets every field, paidDate included; roomNumber becomes an empty string rather than null.
     */
    public void fillDefaultValues(){
        clientType=CLIENTTYPE_RESIDENT;
        sendInvoiceTo=0;
        roomNumber="";
        client=null;
        clientInvoiceType=CLIENT_INVTYPE_REGULAR;
        setPaidDate(null);
    }
    
    public void setClient(Client client){
        this.client=client;
    }
    
    public Client getClient(){
        return client;
    }
    
    public void setRoomNumber(String roomNumber){
        this.roomNumber=roomNumber;
    }
    
    public String getRoomNumber(){
        return roomNumber;
    }
    
    public void setSendInvoiceTo(int sendInvoiceTo){
        this.sendInvoiceTo=sendInvoiceTo;
    }
    
    public int getSendInvoiceTo(){
        return sendInvoiceTo;
    }
    
    public void setClientType(int clientType){
        this.clientType=clientType;
    }
    
    public int getClientType(){
        return clientType;
    }

    /**
     * Returns clientInvoiceType
     * @return the clientInvoiceType
     */
    public int getClientInvoiceType() {
        return clientInvoiceType;
    }

    /**
     * Sets clientInvoiceType
     * @param clientInvoiceType the clientInvoiceType to set
     */
    public void setClientInvoiceType(int clientInvoiceType) {
        this.clientInvoiceType = clientInvoiceType;
    }
    
    
    private synchronized void writeObject(ObjectOutputStream out) throws IOException{
        // Writes the non-transient fields first, so readObject must read them before the extra
        // long.
        out.defaultWriteObject();
        out.writeLong(ABSDateUtils.fromDateToLong(paidDate));
    }

    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Reads the long that writeObject appended after the default fields and converts it back
        // to a date; changing the order on either side breaks deserialization.
        paidDate=ABSDateUtils.fromLongToDate(in.readLong());
    }

    public Date getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }

}
