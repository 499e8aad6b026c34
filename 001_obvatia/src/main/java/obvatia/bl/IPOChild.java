package obvatia.bl;

/** A persistent object stored as the child of another, marked with a database flag */
public interface IPOChild {

	char getDbFlag();

	void setDbFlag(char dbFlag);
}
