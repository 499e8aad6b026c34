package obvatia.bl;

import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Collection;

/** A persistent object with a description per language */
public abstract class PersistentObjectDesc extends PersistentObject {

	protected ArrayList<DescriptionObject> descriptionObject = new ArrayList<DescriptionObject>();

	public PersistentObjectDesc() {
		this(-1);
	}

	public PersistentObjectDesc(long id) {
		super(id);
	}

	/** The description in the given language (null: the one without language), or null when there is none */
	public DescriptionObject getDescription(Language language) {
		for (DescriptionObject description : descriptionObject) {
			Language own = description.getLanguage();
			if (own == language || (own != null && language != null && own.getID() == language.getID())) {
				return description;
			}
		}
		return null;
	}

	public void addDescription(DescriptionObject description) {
		descriptionObject.add(description);
	}

	/** Set all descriptions, the old ones are cleared */
	public void setAllDescriptions(Collection<DescriptionObject> descriptions) {
		descriptionObject = new ArrayList<DescriptionObject>(descriptions);
	}
}
