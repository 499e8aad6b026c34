package obvatia.dto.billing;

/** Used only in the signatures of the server API; no code here reads its content. */
public class DTOSoilCount {
}
