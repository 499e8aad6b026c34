package obvatia.bl.applicationaccess;

/** The actions of a web user that the server records */
public enum WebEventType {
	WORKORDER_CANCEL
}
