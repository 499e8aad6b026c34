package obvatia.stubs;

import obvatia.bl.applicationaccess.WebEventType;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

/** Stand-in for the application server's IWebPortalMgr: web users, their actions and consignment notes */
public class WebPortalMgrStandIn {

	private static final Map<String, Function<ConsignmentNote, Object>> NOTE_ATTRIBUTES = Map.of(
			"deliveryDate", ConsignmentNote::getDeliveryDate,
			"noteNumber", ConsignmentNote::getNoteNumber);

	private final StandInData data;
	/** The web users' actions, as recorded */
	private final List<String> webUserActions = new CopyOnWriteArrayList<String>();

	public WebPortalMgrStandIn(StandInData data) {
		this.data = data;
	}

	public ArrayList<ConsignmentNote> getConsignmentNotesForWeb(SelectionCriteria sc, long customerID) {
		return data.consignmentNotes.stream()
				.filter(note -> note.getCustomer().getID() == customerID && Conditions.meets(note, sc, NOTE_ATTRIBUTES))
				.collect(Collectors.toCollection(ArrayList::new));
	}

	public WEBUser getWebUser(String userName, String password) {
		for (WEBUser webUser : data.webUsers) {
			if (webUser.getUserName().equals(userName) && webUser.getPassword().equals(password)) {
				WEBUser found = (WEBUser) webUser.makeCopy();
				found.setPassword(null);
				return found;
			}
		}
		return null;
	}

	public void logWebUserAction(long webUserID, WebEventType eventType, String text) {
		recordAction("web user " + webUserID + " " + eventType + " " + text);
	}

	void recordAction(String action) {
		webUserActions.add(action);
		System.out.println("[app server stand-in] " + action);
	}

	public List<String> getWebUserActions() {
		return webUserActions;
	}
}
