package obvatia.bl;

/** A persistent object that is active for a period */
public interface IPOActive {
}
