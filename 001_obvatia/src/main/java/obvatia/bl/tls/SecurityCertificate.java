package obvatia.bl.tls;

/** Used only in the signatures of the server API; no code here reads its content. */
public class SecurityCertificate {
}
