package obvatia.dto.ra;

import java.io.Serializable;

/** Exchanged with the route assistant; no code here reads its content */
public class StopDTO implements Serializable {
}
