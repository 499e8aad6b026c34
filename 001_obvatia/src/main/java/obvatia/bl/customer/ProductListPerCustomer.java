package obvatia.bl.customer;

/** Used only in the signatures of the server API; no code here reads its content. */
public class ProductListPerCustomer {
}
