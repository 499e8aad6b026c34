package obvatia.bl.customer;

import obvatia.bl.IGenericManager;
import obvatia.bl.applicationaccess.WebEventType;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

/** The server's manager of the web portal: its users, their actions and what they look up */
public interface IWebPortalMgr extends IGenericManager {

	ArrayList<ConsignmentNote> getConsignmentNotesForWeb(SelectionCriteria sc, long customerID) throws ServerArchipelException;

	/** The web user of that name when the password matches, else null */
	WEBUser getWebUser(String userName, String password) throws ServerArchipelException;

	void logWebUserAction(long webUserID, WebEventType eventType, String text) throws ServerArchipelException;
}
