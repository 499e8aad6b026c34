package obvatia.bl;

/** The common super interface of the server's manager interfaces */
public interface IGenericManager {
}
