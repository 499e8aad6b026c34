package obvatia.bl.billing;

/**
 * Class is used to identify invoice table columns
 */
public interface IMaintInvCol {
    /* Table columns (don't change order of numbers in these definitions) */
    /** Pos in invoice table */
    public static final int FREQUENCY=0;
    /** Pos in invoice table */
    public static final int INVOICE_TYPE=1;
    /** Pos in invoice table */
    public static final int INVOICE=2;
    /** Pos in invoice table */
    public static final int DATE=3;
    /** Pos in invoice table */
    public static final int START_MONTH=4;
    /** Pos in invoice table */
    public static final int END_MONTH1=5;
    /** Pos in invoice table */
    public static final int START_WEEK=6;
    /** Pos in invoice table */
    public static final int END_WEEK=7;
    /** Pos in invoice table */
    public static final int EMAIL_ADDRESS=8;
    /** Pos in invoice table */
    public static final int EMAIL_STATUS=9;
    /** Pos in invoice table */
    public static final int CHARGE_COD=10; //concatenated charge amount and cod amount in a single cell
    /** Pos in invoice table */
    public static final int REALCHARGE_COD=11;//and stored here
    /** Pos in invoice table - when a prebill is created the prebill amount is displayed here (ALL CHANGES OF PRE BILL AMOUNTS SHOULD BE DONE HERE)*/
    public static final int PREBILL_AMT=12;
    /** Pos in invoice table */
    public static final int PAY_THIS_AMT=13;
    /** Pos in invoice table */
    public static final int CASH_COLLECTED=14;
    /** Pos in invoice table */
    public static final int ADJUSTMENT=15;
    /** Pos in invoice table */
    public static final int ADJUSTMENT1=16;
    /** Pos in invoice table */
    public static final int INVOICE_COMMENTS=17;
    /** Pos in invoice table */
    public static final int PURCHASE_ORDER=18;
    /** Pos in invoice table */
    public static final int EXPORTED=19;
    /** Pos in invoice table */
    public static final int ROUTE=20;
    /** Pos in invoice table */
    public static final int AMOUNTS=21;
    /** Pos in invoice table */
    public static final int SYSTEM_USER=22;
    /** Pos in invoice table */
    public static final int TIMESTAMP=23;
    /** Pos in invoice table */
    public static final int INVOICE_BU=24;
    /** Pos in invoice table */
    public static final int DEBTOR=25;
    /** Pos in invoice table */
    public static final int DEBTOR_NAME=26;
    /** Pos in invoice table */
    public static final int CUSTOMER=27;
    /** Pos in invoice table */
    public static final int CUSTOMER_NAME=28;
    /** Pos in invoice table */
    public static final int STREET=29;
    /** Pos in invoice table */
    public static final int STREET2=30;
    /** Pos in invoice table */
    public static final int CITY=31;
    /** Pos in invoice table */
    public static final int STATE=32;
    /** Pos in invoice table */
    public static final int COUNTY=33;
    /** Pos in invoice table */
    public static final int CURRENCY_CODE=34;
    /** Pos in invoice table */
    public static final int STOP=35;
    /* extra columns from backoffice invoice table */
    /** Pos in invoice table - ONLY FOR HISTORY PURPOSE. INVOICE_BU EQUALS INVOICE_BU REALLY*/
    public static final int INVOICE_BU1=36;
    /** Pos in invoice table - will only be non-empty if the invoice layout is individual-wearer for this client */
    public static final int CONTACT_PERSON=37;
    /** Pos in invoice table */
    public static final int REASON_CODE=38;
    /** Pos in invoice table */
    public static final int REASON_DESCRIPTION=39;
    /** Pos in invoice table */
    public static final int UNDEL=40;
    /** Pos in invoice table */
    public static final int ASSINGED=41;
    /** Pos in invoice table */
    public static final int START_YEAR=42;
    /** Pos in invoice table */
    public static final int END_YEAR=43;
    /** Pos in invoice table */
    public static final int TOT_AMT_EXCL_VAT=44;
    /** Pos in invoice table */
    public static final int CREDIT_AMOUNT=45;
    /** Pos in invoice table */
    public static final int CREDIT_PERC=46;
    /** Pos in invoice table */
    public static final int CASH_DELAY=47;
    /** Pos in invoice table */
    public static final int SPLITUP_CODE=48;
    /** Pos in invoice table */
    public static final int SPLITUP_DESC=49;
    /** Pos in invoice table */
    public static final int CREDITED=50;
    /** Pos in invoice table */
    public static final int NEXT_STARTDATE=51;
    /** Pos in invoice table */
    public static final int NEXT_ENDDATE=52;
    /** Pos in invoice table */
    public static final int NEXT_NO_WEEKS=53;
    /** Pos in invoice table */
    public static final int STARTDATE=54;
    /** Pos in invoice table */
    public static final int ENDDATE=55;
    /** Pos in invoice table */
    public static final int FAX_STATUS=56;
    /** Pos in invoice table */
    public static final int CREDITED_INVOICE_NO=57;
    /** Pos in invoice table */
    public static final int SERVICE_TEAM=58;
    /** Pos in invoice table */
    public static final int SERVICE_TEAMD=59;
    /** Pos in invoice table */
    public static final int DEFAULT_BU=60;
    /** Pos in invoice table */
    public static final int DEFAULT_BUD=61;
    /* Pos in invoice table */
    public static final int CONTAIN_RESIDENTIAL_SERVICE=62;
    /** Pos in invoice table */
    public static final int CLUSTER=63;
    /** Pos in invoice table */
    public static final int CONVERTED_FROM_LEGACY=64;
    /** Pos in invoice table */
    public static final int PAID_AMOUNT=65;
    
    /** Pos in invoice table */
    public static final int UNDERUSE=66;
    /** Pos in invoice table */
    public static final int PRINT_DATE=67;
    /** Pos in invoice table */
    public static final int PAYMENT_TERMS_DUEDATE=68;
    /** Pos in invoice table*/
    public static final int INVOICE_RENT=69;
    /** Pos in invoice table*/
    public static final int CONSOLIDATED_INVOICE=70;
    /** Pos in invoice table*/
    public static final int LAYOUT_CODE=71;
    
    /** Pos in invoice table*/
    public static final int PRINT_INVOICE=72;
        
    /** Pos in invoice table*/
    public static final int MISSING_PRICES=73; // position is based on the hidden column
    
    /** Pos in invoice table*/
    public static final int STREET_SEP_NR = 74;    
    
    /** Pos in invoice table*/
    public static final int CREATION_TIMESTAMP = 81;    
    public static final int CREATION_SYSTEMUSER_ID = 82;
    public static final int FINALIZATION_TIMESTAMP = 83;    
    public static final int FINALIZATION_SYSTEMUSER_ID = 84;
    public static final int INTERNAL_REMARK = 85;
    
    public static final int SHOWONWEB = 86;
    public static final int SHOWONWEBSYSTEMUSER_ID = 87;
    public static final int SHOWONWEBTIMESTAMP = 88;
    
    public static final int PONEEDED = 94;
    public static final int STATUS = 95;
    public static final int SETTLEMENT_REJECT_REASON = 96;
    public static final int SPLIT_LEVEL = 97;
    public static final int TOT_TAX_AMNT = 98;
    public static final int TAX_STATUS = 99;
    public static final int ERROR=100;
    public static final int SEND_INVOICE_BY=101;
    public static final int MASTERACCOUNTNUMBER=102;
    public static final int MASTERACCOUNTSEARCHNAME=103;
    public static final int CHAINCODE=104;
    public static final int ORIGINALINVOICEDATE=105;
    public static final int PAYMENT_REFERENCE=106;
    public static final int PAYMENT_DATES=107;
    public static final int TAXEXPORTSTATUS=108;
    public static final int DUMMMY_COLUMN_SENDINVOICEBY=110;
    
    public static final int COLUMNS_NO=111;
    
    /** Extra column not vissible in table but added to data vector (Don't change order of numbers in these definitions) */
    public static final int EXTRA_INV_BU=0;
    /** Extra column not vissible in table but added to data vector */
    public static final int EXTRA_DEBTOR=1;
    /** Used for keeping the currency_id from data base (hidden column) */
    public static final int EXTRA_CURRENCY_ID=2;
    /** Used for keeping the currency_dec from data base (hidden column) */
    public static final int EXTRA_CURRENCY_DEC=3;
    /** Used for keeping the initial 'pay_this_amnt' for the bulk adjustments (hidden column) */
    public static final int EXTRA_PAY_THIS_AMNT=4;
}
