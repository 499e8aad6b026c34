package obvatia.bl.billing.bm6;

/** Used only in the signatures of the server API; no code here reads its content. */
public class DTOPLPCBM6Values {
}
