package obvatia.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * This class is responsible for reading and writing settings of the last user.
 */
public class LastUserProperties {

	private static ABSProperties prop = new ABSProperties();
	private static String lastUserFileName = "lastuser.properties";
	
	private static final String KEY_LAST_USED_DIALOG_CODE = "LastUsedDialogCodes";
	private static final String KEY_LAST_USED_MENU_ITEM = "LastUsedMenuItems";

	public static void setPath(String path){
		// The path is joined to the name as text, so it needs its own trailing separator. Each
		// call prefixes the current name again, so a second call stacks both paths.
		lastUserFileName = path + lastUserFileName;
	}


	/**
	 * Returns user name last used by user to login
	 * @return
	 */
	public static String getUserName(){
		try {
			prop.load(lastUserFileName);
			return prop.getProperty("UserName");
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Method is used to set the name of last user..
	 * @param userName
	 */
	public static void setUserName(String userName){
		try {
			// The file is reloaded before every change so the store writes the other keys as well
			// as this one. A failed load is only printed, so the write below still runs. The other
			// setters follow the same order.
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("UserName", userName);
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns domain user name last used by user to login
	 * @return
	 */
	public static String getDomainUserName(){
		try {
			prop.load(lastUserFileName);
			return prop.getProperty("DomainUserName");
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Method is used to set the name of last domain user..
	 * @param userName
	 */
	public static void setDomainUserName(String userName){
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("DomainUserName", userName);
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns the version user was using in last login
	 * @return
	 */
	public static String getLastUsedVersion(){
		try {
			prop.load(lastUserFileName);
			return prop.getProperty("LastUsedVersion");	
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns if the version user was using in last login was Enterprise Edition
	 * @return
	 */
	public static boolean isLastUsedVersionEnterprise(){
		try {
			prop.load(lastUserFileName);
			String version = prop.getProperty("LastUsedVersion");
			// setLastUsedVersion writes the "EE" prefix, so getLastUsedVersion returns it along
			// with the version.
			return version != null && version.startsWith("EE");
		} catch (Exception ex) {
			ex.printStackTrace();

			return false;
		}
	}

	/**
	 * Sets the version user is using in last login, prefixed with "EE" in enterprise mode
	 * @param version
	 * @param enterpriseMode
	 */
	public static void setLastUsedVersion(String version, boolean enterpriseMode){
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("LastUsedVersion", (enterpriseMode ? "EE" : "") + version);

			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Gets the value to automatically close the progress dialog
	 * @return
	 */
	public static boolean isAutoCloseProgressDlg(){
		try {
			prop.load(lastUserFileName);
			// Only an exact upper-case "Y" counts as true. hasLoadSaveJRAForPrintPreviewer ignores
			// case instead.
			return "Y".equals(prop.getProperty("AutoCloseProgressDlg", "N"));	
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Sets the value to automatically close the progress dialog
	 * @param autoCloseProgressDlg
	 */
	public static void setAutoCloseProgressDlg(boolean autoCloseProgressDlg){
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("AutoCloseProgressDlg", autoCloseProgressDlg?"Y":"N");
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns the zoom level of Document previewer
	 * @return
	 */
	public static short getZoomLevelPreviewer(){
		try {
			prop.load(lastUserFileName);
			// Text that is not a number or is beyond the short range throws and falls back to 100.
			return Short.valueOf(prop.getProperty("ZoomLevelPreviewer", "100"));
		} catch (Exception ex) {
			ex.printStackTrace();
			return 100;
		}
	}

	/**
	 * Sets the zoom level for print previewer
	 * @param zoomLevelPreviewer
	 */
	public static void setZoomLevelPreviewer(short zoomLevelPreviewer){
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("ZoomLevelPreviewer", ""+zoomLevelPreviewer);
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns the zoom level of Document previewer
	 * @return
	 */
	public static short getZoomLevelPreviewerNew(){
		try {
			prop.load(lastUserFileName);
			return Short.valueOf(prop.getProperty("ZoomLevelPreviewerNew", "100"));
		} catch (Exception ex) {
			ex.printStackTrace();
			return 100;
		}
	}

	/**
	 * Sets the zoom level for print previewer
	 * @param zoomLevelPreviewer
	 */
	public static void setZoomLevelPreviewerNew(short zoomLevelPreviewer){
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("ZoomLevelPreviewerNew", ""+zoomLevelPreviewer);
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Returns Side Bar Width in ABS
	 * @return
	 */
	public static int getSideBarWidth(){
		try {
			prop.load(lastUserFileName);
			// With no stored width, parseInt gets null and throws, so this returns 0.
			return Integer.parseInt(prop.getProperty("SideBarWidth"));
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}
	
	/**
	 * Sets Side Bar Width in ABS
	 * @param width
	 */
	public static void setSideBarWidth(int width){
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("SideBarWidth", ""+width);
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}	

	/**
	 * Exact as {@link #getPrevUsedBU(int)} used with value 1. 
	 * @return
	 */
	public static long getLastUsedBU(){
		return getPrevUsedBU(1);
		
	}
	
	/**
	 * Returns ID of business unit used previously before lastUsedBU. BU4 is previous to BU3. No i can be <br>
	 * 1 (for lastUsedBU) <br>
	 * 2 for returning prevUsedBU <br>
	 * 3 for returning prevUsedBU <br>
	 * 4 for returning prevUsedBU <br>
	 * 5 for returning prevUsedBU <br>
	 * 
	 * -1 indicates the lastUsedBU or prevUsedBU was not present when file was created. 
	 * @param no specifies which BU to return. Must be from 1 to 5
	 * @return
	 */
	public static long getPrevUsedBU(int no){
		// Out-of-range numbers and read or parse failures both return 0. A key missing from the
		// file returns -1. Slot 1 is stored as "LastUsedBU" and slots 2 to 5 as "prevUsedBU" plus
		// the number.
		if(no<1 || no > 5)
			return 0;
		try {
			prop.load(lastUserFileName);
			return Long.parseLong(prop.getProperty(no==1?"LastUsedBU":("prevUsedBU"+no), "-1"));
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}
	/**
	 * Used to set the bu with which user is interacting
	 * @param bu_id
	 */
	public static void setLastUsedBU(long bu_id){
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			ArrayList<String> all = new ArrayList<String>();
			all.add(prop.getProperty("LastUsedBU", "-1"));
			all.add(prop.getProperty("prevUsedBU2", "-1"));
			all.add(prop.getProperty("prevUsedBU3", "-1"));
			// Each value is compared as text, so only an exact string match counts as the same
			// unit. remove(Object) drops just the first match, leaving four entries, and the four
			// next() calls shift them down one slot. With no match all five stay and the old
			// prevUsedBU5 is the one not written. Example: stored 7,3,9,-1,-1 and bu_id 9 gives
			// 9,7,3,-1,-1. With bu_id 4 it gives 4,7,3,9,-1.
			all.add(prop.getProperty("prevUsedBU4", "-1"));
			all.add(prop.getProperty("prevUsedBU5", "-1"));			
			all.remove(String.valueOf(bu_id));
			Iterator<String> it = all.iterator();
			prop.setProperty("LastUsedBU", String.valueOf(bu_id));			
			prop.setProperty("prevUsedBU2", it.next());
			prop.setProperty("prevUsedBU3", it.next());
			prop.setProperty("prevUsedBU4", it.next());
			prop.setProperty("prevUsedBU5", it.next());
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Returns last used RAG Reason
	 * @return
	 */
	public static String getLastMultiReadRagReason(){
		try {
			prop.load(lastUserFileName);
			return prop.getProperty("LastMultiReadRagReason", "");
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}
	
	/**
	 * stores the last reason that has been selected in multi Read Rag.
	 * @param ragReasonCode
	 */
	public static void setLastMultiReadRagReason(String ragReasonCode) {
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("LastMultiReadRagReason", ragReasonCode);
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * Returns the last reason that has been selected in received Multi Reads dialog
	 * @return
	 */
	public static String getLastMultiReadReasonCode(){
		try {
			prop.load(lastUserFileName);
			return prop.getProperty("LastMultiReadReasonCode", "");
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Stores the last reason that has been selected in received Multi Reads dialog
	 * @param reasonCode
	 */
	public static void setLastMultiReadReasonCode(String reasonCode) {
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("LastMultiReadReasonCode", reasonCode);
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
	}

	/**
	 * Returns the stored number of tabs in previewer, or an empty string if not set
	 * @return
	 */
	public static String getNoOfTabsInPreviewer() {
		try {
			prop.load(lastUserFileName);
			// The value is returned as stored text, though the setter only ever writes an int.
			return prop.getProperty("NoOfTabsInPreviewer", "");
		} catch (Exception ex) {
			return "";
		}

	}
	public static void setNoOfTabsInPreviewer(int noTabs){
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try{
			prop.setProperty("NoOfTabsInPreviewer", ""+noTabs);
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}


	public static int getTimeoutPrinting(){
		try {
			prop.load(lastUserFileName);
			// The empty default always fails to parse, so a missing key gives 0 and nothing is
			// printed.
			return Integer.parseInt(prop.getProperty("TimeoutPrinting", ""));
		} catch (Exception ex) {
			return 0;
		}
	}
	
	public static boolean hasLoadSaveJRAForPrintPreviewer(){
		try {
			prop.load(lastUserFileName);
			return "Y".equalsIgnoreCase(prop.getProperty("LoadSaveJRAForPrintPreviewer")); 
		} catch (Exception ex) {
			return false;
		}	
	}

	public static List<String> getLastUsedDialogCodes() {
		List<String> dialogCodes = new ArrayList<String>();
		try {
			prop.load(lastUserFileName);
			String lastUsedDialogCodes = prop.getProperty(KEY_LAST_USED_DIALOG_CODE,"");
			if(!lastUsedDialogCodes.isEmpty())
				dialogCodes = new ArrayList<String>(Arrays.asList(lastUsedDialogCodes.split(",")));
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		return dialogCodes;
	}

	public static List<Long> getLastUsedMenuItems() {
		List<Long> menuItemIDs = new ArrayList<Long>();
		try {
			prop.load(lastUserFileName);
			String lastUsedMenuItems = prop.getProperty(KEY_LAST_USED_MENU_ITEM,"");
			if(!lastUsedMenuItems.isEmpty()) {
				// Any entry that is not a plain number, such as one with spaces, throws. The
				// handler then leaves the empty list created above.
				menuItemIDs = new ArrayList<Long>(Arrays.asList(lastUsedMenuItems.split(",")).stream().map(Long::parseLong).collect(Collectors.toList()));
			}else {
				// This list cannot be changed, unlike the empty list returned by
				// getLastUsedDialogCodes.
				menuItemIDs = Collections.emptyList();
			}
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		return menuItemIDs;
	}

	/**
	 * Both arguments are stored as given. They must be comma-separated for the getters to split
	 * them back.
	 */
	public static void setLastUsedDialogCodesAndMenuItems(String dialogCodes, String menuItemIDs) {
		try {
			prop.load(lastUserFileName);
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
		try {
			prop.setProperty(KEY_LAST_USED_DIALOG_CODE,dialogCodes);
			prop.setProperty(KEY_LAST_USED_MENU_ITEM,menuItemIDs);		
			prop.store(lastUserFileName, " ");
		}
		catch(Exception ex){
			ExceptionHandler.handle(ex);
		}
	}
	
}
