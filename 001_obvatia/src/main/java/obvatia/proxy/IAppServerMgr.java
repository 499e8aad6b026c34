/*
 * Declares the operations a client can call on the application server: user and password checks,
 * the login overloads that return a UserSession, logout, workstation lookups, version and setting
 * reads, images, files and diagnostics. Most methods that read stored data declare
 * ServerArchipelException, a few declare plain Exception, and only the login overloads and
 * isExpiredModule also declare RemoteException, although the interface does not extend
 * java.rmi.Remote. Methods with no throws clause cannot pass checked exceptions to callers, so
 * implementations must handle those internally.
 */
package obvatia.proxy;

import obvatia.bl.ABSModules;
import obvatia.bl.VersionDto;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.SystemSetting;
import obvatia.bl.applicationaccess.SystemSettingMin;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.applicationaccess.webX.SystemUserPreference;
import obvatia.bl.garment.MUAWearerProfile;
import obvatia.bl.garment.SoundConfiguration;
import obvatia.bl.ldap.LDAPSettings;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.ModificationGroup;
import obvatia.bl.session.UserSession;
import obvatia.bl.tls.SecurityCertificate;
import obvatia.callback.ICallbackManager;
import obvatia.diagnostics.ApplicationServerDiagnosticsConfiguration;
import obvatia.dto.AngularSessionInfoDTO;
import obvatia.dto.DTOCode;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.plant.DTOBusinessUnit;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.InternalImage;
import obvatia.util.SelectionCriteria;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public interface IAppServerMgr  {
    
    
    ICallbackManager getCallbackManager();

    
    /**
     * Returns a two-level map of strings: each outer key leads to its own inner map of string
     * pairs, so callers index twice.
     */
    Map<String, Map<String, String>> retrieveModuleLists();

    String getEnvironmentName();

    String getEnvironmentStage();

    
    long testOverhead();

    
    /**
     * The return type is the concrete ArrayList, not List, so an implementation must return that
     * class and cannot hand back another List type.
     */
    ArrayList<DTOBusinessUnit> getAllBusinessUnitsForLogin() throws ServerArchipelException;

    ArrayList<DTOCode> getAllWorkstationsForLogin() throws ServerArchipelException;

    SysUserProfile checkUserPassCombination(String myUserName, String inputPassword)
            throws ServerArchipelException;

    
    /**
     * Same SysUserProfile result as checkUserPassCombination, but the attempt limit and the lock
     * flag are supplied by the caller.
     */
    SysUserProfile checkUserPassSecured(String myUserName, String pPassword, int pAttemptsMax,
                                        boolean useLock) throws ServerArchipelException;

    SysUserProfile checkSysUser(String pUserName) throws ServerArchipelException;

    
    Map<String, SystemUserPreference> getSystemUserPreferences(long pSysUserID) throws ServerArchipelException;

    
    boolean isUserAllowedToChangePassword(String p_SysUserUsername, boolean pDomainLogin)
            throws ServerArchipelException;

    String getSysUserFullName(String pUserName) throws ServerArchipelException;

    void changeSystemUserPassword(String pUserName, String pCurrentPasswordMD5, String pNewPassword,
                                  String pConfirmedPassword) throws ServerArchipelException;

    /**
     * The minimum length and minimum special-character count arrive as arguments, so each caller
     * chooses them; the outcome comes back as a String, not a boolean.
     */
    String validatePassword(String userLoginName, String pNewPass, int nPassMinLength,
                            int nPassMinSpecChar) throws ServerArchipelException;
    
    
    String getABSHomePage();
    
    
    boolean isScansExtraloggingEnabled();
    
    
    Workstation getExistingWorkstation(String pNumber) throws ServerArchipelException;

    String getCandidateWorkstationIdentifier();


    
    /**
     * Versions come in two forms: String text from the methods ending in Version and VersionDto
     * objects from the methods ending in Ver.
     */
    String getDatabaseVersion();

    String getServerVersion();
    
    /**
     * The three boolean flags choose among variants of the version text; the no-argument form
     * takes no flags.
     */
    String getServerVersion(boolean checkDatabaseVersion, boolean forReports, boolean noPatch);

    String getResourcesVersion();

    
    VersionDto getServerVer();
    
    VersionDto getPatchServerVer();

    VersionDto getResourcesVer();

    /**
     * Year and week come back as separate ints, the same form getStayID takes for its year and
     * week.
     */
    int getReferenceYear() throws ServerArchipelException;

    int getReferenceWeek() throws ServerArchipelException;
    
    
    long getDefaultForTable(String pTableAlias,Locale currentLocale) throws ServerArchipelException;
    
    
    long getActiveConnectionsCount();

    
    UserSession getUserSession();

    
    /**
     * There are six login overloads; those with 8, 9, 10 and 11 parameters each take a leading run
     * of the 12-parameter form's parameters, while this 14-parameter form shares only the first 10
     * and then takes its own flags plus a long keep-alive option.
     */
    UserSession login(String p_sysUserName, String p_sysPassword, boolean p_userSecLevel,
                      String p_sysVersion, String pLastSelectedBU, int db_id_place, String ip_addr_place,
                      boolean pReportServerOnly, boolean pReplaceSession,
                      boolean pExciseTax, boolean pAllowRemotePSIConnect,
                      boolean getPHPInfoenabled, long keepAliveOption,
                      boolean pDisableWorkstationLoginValidation) throws RemoteException, ServerArchipelException;


    /**
     * The only overload with an SSO flag.
     */
    UserSession login(String p_sysUserName, String p_sysPassword, boolean p_userSecLevel,
                      String p_sysVersion, String pLastSelectedBU, int db_id_place, String ip_addr_place,
                      boolean pReportServerOnly, boolean pReplaceSession, boolean pExciseTax,
                      boolean pAllowRemoteOnline, boolean pSsoLogin) throws RemoteException, ServerArchipelException;

    UserSession login(String p_sysUserName, String p_sysPassword, boolean p_userSecLevel,
                      String p_sysVersion, String pLastSelectedBU, int db_id_place, String ip_addr_place,
                      boolean pReportServerOnly, boolean pReplaceSession, boolean pExciseTax,
                      boolean pAllowRemoteOnline) throws RemoteException, ServerArchipelException;

    UserSession login(String p_sysUserName, String p_sysPassword, boolean p_userSecLevel,
                      String p_sysVersion, String pLastSelectedBU, int db_id_place, String ip_addr_place,
                      boolean pReportServerOnly, boolean pReplaceSession, boolean pExciseTax) throws RemoteException, ServerArchipelException;

    UserSession login(String p_sysUserName, String p_sysPassword, boolean p_userSecLevel,
                      String p_sysVersion, String pLastSelectedBU, int db_id_place, String ip_addr_place,
                      boolean pReportServerOnly, boolean pReplaceSession) throws RemoteException, ServerArchipelException;

    UserSession login(String p_sysUserName, String p_sysPassword, boolean p_userSecLevel,
                      String p_sysVersion, String pLastSelectedBU, int db_id_place, String ip_addr_place,
                      boolean pReportServerOnly) throws RemoteException, ServerArchipelException;
    
    SoundConfiguration getSoundConfiguration(long localeID) throws ServerArchipelException;
    
    /**
     * Declares plain Exception, so callers must catch or rethrow Exception itself.
     */
    long getSequenceNextVal(String pSequenceName) throws Exception;
    
    long getStatusID(String pStatusCode, String pStatusType, Locale locale) throws ServerArchipelException;
    
    long getStayID(int year, int week,Locale locale) throws ServerArchipelException;
    
    ModificationGroup getModificationGroup(long modGrID) throws ServerArchipelException;
    
	/**
	 * Returns an int rather than a boolean and receives the module both as a code string and as an
	 * ABSModules value.
	 */
	int isExpiredModule(String pModuleCode, ABSModules moduleID) throws RemoteException, ServerArchipelException;
    
    /**
     * Takes SQL text as a string and returns its count as a long.
     */
    long getResultSqlCount(String sql) throws ServerArchipelException;
        
    /**
     * The invoice number is a String here, whereas InvoiceDTO holds invoice numbers as long, so
     * callers holding a DTO must format the number first.
     */
    boolean hasInvoiceSubscriptions(String invoiceNumber) throws ServerArchipelException;
    
    boolean isSnmpAgentEnabled();

    boolean isEnterpriseModeEnabled();
    
	boolean isLDAPModule();
	
	boolean isUserGroupDialogAccessModuleEnabled();
    
    boolean isNoCommitParameterSet();
	
    /**
     * startDiagnostics declares plain Exception, while stopDiagnostics declares nothing, so a stop
     * call needs no exception handling.
     */
    void startDiagnostics(String dispatcherFilter, String mode, long limit,
                          ApplicationServerDiagnosticsConfiguration diagnosticsConfiguration) throws Exception;

    void stopDiagnostics();
	
	/**
	 * Reports the outcome as a boolean instead of throwing, and expects a full path rather than a
	 * short name.
	 */
	boolean removeFile(String fullFileNameToBeRemoved);
	
	String getLogFolder();
	
	/**
	 * Raw ArrayList: the signature fixes no element type, so callers must cast each element.
	 */
	ArrayList getCounterPendingContacts(long plantID) throws ServerArchipelException;
	
	// Logout from app server
	void logout(String pSysSessionID);
	
	/**
	 * The second logout overload is keyed by a long user id instead of a String session id;
	 * neither declares checked exceptions.
	 */
	void logout(long pSysUserID);
	
	void setStationName(long wsID, String stationName) throws ServerArchipelException;
	
	/**
	 * Also a raw ArrayList, with elements cast by the caller.
	 */
	ArrayList getDatabaseSettingsLocaleAndTimezone() throws ServerArchipelException;
	
	/**
	 * Returns a long, not a boolean; the two flags change the check, and the broad Exception must
	 * be handled.
	 */
	long verifyIfUserExists(String userName, String password, boolean loginWithPassword , boolean viaAnAPI)
            throws Exception;
	
	Workstation getWorkstationByNumber(String pWorkstationNumber)  throws ServerArchipelException;
	
	/**
	 * Both this and getSystemSettingsList return a String-keyed map of SystemSettingMin for one
	 * Plant; only this one carries WithoutSession in its name.
	 */
	Map<String, SystemSettingMin> getSystemSettingListForPlantWithoutSession(Plant localPlant) throws ServerArchipelException;
    
    boolean isDatabaseSettingsOverAllUniqueGarmentID();
    
    String getMessageAtLogin() throws ServerArchipelException;
	
	Timestamp getServerShutDownTime();
    
    /**
     * Returns Object, so callers must cast to the type they expect for the requested setting.
     */
    Object getSettingValue(Plant pPlant, String pSettingCode) throws ServerArchipelException;

    boolean isSettingUsedAsDefault(long pPlantID, String pSettingCode) throws ServerArchipelException;
	
	Map<String, SystemSettingMin> getSystemSettingsList(Plant pPlant) throws ServerArchipelException;

    void updateSystemSettingsList(SystemSetting settingForPlant) throws ServerArchipelException;

    String getCompanyShortName();
    
    int getServerSelfTestStatus();
    
    /**
     * Returns an RMIIO RemoteInputStream, so the caller pulls the file content through the stream
     * rather than getting it as one value.
     */
    RemoteInputStream getFile(String shortFileName)  throws Exception;
    
    Map<Long, String> getAllSysUsersInfo () throws ServerArchipelException;
    
    
    
    Plant  getPlantInfoForLogin(long plantID)  throws ServerArchipelException ;
    
    
	/**
	 * The one-argument overload below takes no printer flag.
	 */
	Workstation getWsInfoForLogin(String wsnumber, boolean checkPrinters )  throws ServerArchipelException;


	Workstation getWsInfoForLogin(String wsnumber)  throws ServerArchipelException;
	
	
	/**
	 * Returns a long for the added workstation, and updateWorkstationForLogin takes the same
	 * Workstation type.
	 */
	long addWorkstationForLogin(Workstation ws) throws ServerArchipelException;
	
	
	void updateWorkstationForLogin(Workstation ws) throws ServerArchipelException;
	
	
    /**
     * Unlike getSysUserFullName, this looks up by long id and declares no exceptions.
     */
    String getSysUserName(long userID);

    UserSession loginMobileUser(DTOMobileDeviceInfo deviceInfo) throws Exception;
    
    UserSession loginWebMobileUser(String sysUserPed, String workstationNumber, String deviceName) throws Exception;
  
    /**
     * addWorkstation is a caller flag; logoutTransparentUser below is keyed by workstation number
     * alone and declares nothing.
     */
    UserSession loginTransparentUser(String userName, String password, String workstationNumber, String deviceName, boolean addWorkstation) throws Exception;

    void logoutTransparentUser(String workstationNumber);
    
    /**
     * Returns the concrete HashMap keyed by Long.
     */
    HashMap<Long, ReportServerCluster> buildListOfReportServers() throws ServerArchipelException;
 
	Locale getCustomerLocale();
	
	boolean checkIfCanLoginToAppServer(String userName, String password, String workstationNumber) throws Exception;
	
	ArrayList<LDAPSettings> getLDAPSettings(SelectionCriteria selCriteria)  throws ServerArchipelException;
	
	SysUserProfile getUserCredentialsForDomainLoginOrSSO(String userName) throws ServerArchipelException;
	
	boolean isLogoutWebMobileUser(UserSession pUserSession)  throws ServerArchipelException;
	
	InternalImage getImage(long cpa_id) throws ServerArchipelException;
	
	InternalImage getMUAProductImage(long productID) throws ServerArchipelException;
	
	/**
	 * Keyed by Plant objects, so lookups depend on how Plant defines equals and hashCode.
	 */
	Map<Plant, Map<String, SystemSettingMin>> getSystemSettingsListFromDB() throws ServerArchipelException;
	
	String getFileName(String expandedtStream);
	
	boolean isFileLicenseMechanism() throws ServerArchipelException;
	
	MUAWearerProfile getMUAWearerProfile(long muaWearerProfileID) throws ServerArchipelException;
	
	ArrayList<SecurityCertificate> getCertificatesFromDB() throws ServerArchipelException;
	
	boolean isSystemClockDrifting();

	boolean isApplicationServerStarted();
	
	/**
	 * Both checkOnly values return a UserSession and may throw Exception.
	 */
	UserSession loginAngularWebAppUser(AngularSessionInfoDTO angularSessionInfoDTO, boolean checkOnly) throws Exception;

}
