package obvatia.webportal.model;

import java.io.Serializable;

/** The superclass of the portal's form beans, which live in passivating scopes */
public abstract class AbstractBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
