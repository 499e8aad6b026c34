/*
 * Fixes the column positions of a route control row as zero-based integer indexes, numbered 0 to
 * 99 with no gaps or repeats, plus the total column count. Because the values are plain positions,
 * NO_COLUMNS can size a row array that holds exactly one cell per constant. Reordering or
 * renumbering a constant moves its cell, so the numbers must be changed together.
 */
package obvatia.bl.billing;

public interface IRouteControlColumns {
	
	/**
	 * Equals 100, one more than the highest index (NUMBER_OF_CONTAINERS is 99), so it serves as
	 * the row length. A new column would take index 100, and this count would rise to 101.
	 */
	public static final int NO_COLUMNS=100;
	
	/**
	 * DRIVINGDATE and DRIVINGDAY (0 and 1) are separate cells from ORIGINALDRIVINGDATE and
	 * ORIGINALDAY (30 and 31).
	 */
	public static final int DRIVINGDATE=0;
    
    public static final int DRIVINGDAY=1;
    
    public static final int ROUTE_NR=2;
    
    public static final int DEPOT=3;
    
    public static final int PACKINGSTATUS=4;
    
    public static final int PACKINGDEADLINE=5;
    
    public static final int SETTLEMENTSTATUS=6;
    
    public static final int SOILCOUNTSTATUS=7;
    
    public static final int INVOICESGENERATED=8;
    
    public static final int ROUTELISTPRINTED=9;
    
    public static final int SOILTICKETSPRINTED=10;
    
    public static final int DRIVER=11;
    
    public static final int STARTTIME=12;
    
    public static final int RETURNDATE=13;
    
    public static final int RETURNTIME=14;
    
    /**
     * The charge totals (15 to 20) and the COD totals (21 to 26) are two blocks of six. Their
     * first three members line up as prebilled, minus adjustment and plus adjustment. Both blocks
     * also have a pay-this-amount cell, at 19 and 25.
     */
    public static final int TOTALCHARGEPREBILLED=15;
    
    public static final int TOTALCHARGEMINUSADJ=16;
    
    public static final int TOTALCHARGEPLUSADJ=17;
    
    public static final int TOTALCHARGE=18;
    
    public static final int TOTALCHARGEPAYTHISAMNT=19;
    
    public static final int TOTALCHARGECOLLECTIONS=20;
    
    public static final int TOTALCODPREBILLED=21;
    
    public static final int TOTALCODMINUSADJ=22;
    
    public static final int TOTALCODPLUSADJ=23;
    
    public static final int TOTALCODUNDELIVERED=24;
    
    public static final int TOTALCODPAYTHISAMNT=25;
    
    public static final int TOTALCODDELAYED=26;
    
    public static final int TOTALCASHCOLLECTED=27;
    
    public static final int VOUCHERAMOUNT=28;
    
    public static final int OVERAGEAMOUNT=29;
    
    public static final int ORIGINALDRIVINGDATE=30;
    
    public static final int ORIGINALDAY=31;
    
    public static final int SYSTEMUSER=32;
    
    public static final int TIMESTAMP=33;
    
    public static final int STARTMILEAGE=34;
    
    public static final int ENDMILEAGE=35;
    
    public static final int STRAIGHTEVENRETURNSTATUS=36;
    
    public static final int POCKETPCSTATUS=37;
    
    public static final int ROUTESETTLEMENTPRINTED=38;
    
    public static final int ACTIVESTOCKCOMPLETED=39;
    
    public static final int EXPORTDATE=40;
    
    public static final int BULKPUTUPROUTECOMPLETED=41;
    
    public static final int SAFETYREMARKS=42;
    
    public static final int TRUCKCODE=43;
    
    public static final int ROUTEDESCRIPTION=44;
    
    public static final int DELIVERYSCHEMECODE=45;
    
    public static final int DELIVERYSCHEMEDESCRIPTION=46;
    
    public static final int DELIVERYNOTESPRINTED=47;
    
    public static final int OPTIMIZINGSTATUS=48;
    
    public static final int SPAREROUTE=49;
    
    public static final int NUMBEROFSTOPS=50;
    
    public static final int STOPSINPROGRESS=51;
    
    public static final int PERCENTAGE=52;
    
    public static final int SORTINGSTATUS=53;
    
    public static final int UNLOADING_STATUS=54;
    
    public static final int SORTINGSTATUS_BAG=55;
    
    /**
     * The bag counters run from 56 through 64 in one contiguous block, after SORTINGSTATUS_BAG at
     * 55.
     */
    public static final int NO_OF_BAGS_GENERATED=56;
    
    public static final int NO_OF_BAGS_PROCESSED=57;
    
    public static final int NO_OF_BAGS_NOT_PROCESSED=58;
    
    public static final int NO_OF_BAGS_RECEIVED=59;
    
    public static final int NO_OF_BAGS_SORTED=60;
    
    public static final int NO_OF_BAGS_TO_SORT=61;
    
    public static final int NO_OF_BAGS_TO_BE_RETURNED=62;
    
    public static final int NO_OF_BAGS_TO_BE_RETURNED_SORTED=63;
    
    public static final int NO_OF_BAGS_TO_BE_RETURNED_TO_SORT=64;
    
    public static final int ROUTEMANAGER_NUMBER=65;
    
    public static final int ROUTEMANAGER_NAME=66;
    
    public static final int SCRUTINYSTATUS=67;
    
    public static final int PACKINGNOTEGENERATION=68;
    
    public static final int WORKSTATIONCODE=69;
    
    public static final int WORKSTATIONDESCRIPTION=70;
    
    /**
     * The individual expense cells occupy 71 through 77, and TOTALEXPENSES follows immediately at
     * 78.
     */
    public static final int EXPENSEPARKING=71;
    
    public static final int EXPENSETOLLS=72;
    
    public static final int EXPENSEFUEL=73;
    
    public static final int EXPENSEREPAIR=74;
    
    public static final int EXPENSEFOOD=75;
    
    public static final int EXPENSELODGING=76;
    
    public static final int OTHEREXPENSES=77;
    
    public static final int TOTALEXPENSES=78;
    
    public static final int RAANDROIDVERSION=79;
    
    public static final int EMAILSTATUSCONTAINERUSAGEREPORT=80;
    
    public static final int DNNOTASSIGNED=81;
    
    public static final int RELIEFDRIVER=82;
    
    /**
     * The scheduled start and end times (83 and 84) are separate cells from the STARTTIME cell at
     * 12.
     */
    public static final int SCHEDULED_STARTTIME=83;
    public static final int SCHEDULED_ENDTIME=84;
    
    public static final int LOADING_DOCK=85;
    
    public static final int PACKING_DAY_CODE = 86;
    
    public static final int PACKING_DAY_DESC = 87;
    
    /**
     * Has its own index (88) apart from DNNOTASSIGNED (81), so the two values are kept in
     * different cells of the row.
     */
    public static final int DNNOTASSIGNED_RED_BACKGROUND = 88;
    
    public static final int ROUTE_CODE = 89;
    
    public static final int RETURN_STATUS = 90;
    
    public static final int BULK_PACKING_STATUS = 91;
    
    public static final int BULK_PACKING_START = 92;
    
    public static final int BULK_PACKING_END = 93;
    
    public static final int BULK_PACKED_SYSTEM_USER = 94;
    
    public static final int TRUCK_LOADING_STATUS = 95;
    
    public static final int TRUCK_LOADING_START = 96;
    
    public static final int TRUCK_LOADING_END = 97;
    
    public static final int TRUCK_LOADED_SYSTEM_USER = 98;
    
    /**
     * Highest index in the row; NO_COLUMNS must stay exactly one above it.
     */
    public static final int NUMBER_OF_CONTAINERS = 99;

}
