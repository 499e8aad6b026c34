package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** Exchanged with the route assistant; no code here reads its content */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StopDTO implements Serializable {
}
