package obvatia.bl.garment;

/** Used only in the signatures of the server API; no code here reads its content. */
public class MUAWearerProfile {
}
