package obvatia.bl;

/** Used only in the signatures of the server API; no code here reads its content. */
public class VersionDto {
}
