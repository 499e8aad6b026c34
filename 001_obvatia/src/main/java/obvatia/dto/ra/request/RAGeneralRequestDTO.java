package obvatia.dto.ra.request;

import java.io.Serializable;

/** The superclass of the requests of the route assistant */
public class RAGeneralRequestDTO implements Serializable {
}
