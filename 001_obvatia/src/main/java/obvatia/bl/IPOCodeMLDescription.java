package obvatia.bl;

/** A persistent object with a code and a description per language */
public interface IPOCodeMLDescription {
}
