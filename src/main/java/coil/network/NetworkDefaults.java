package coil.network;

public interface NetworkDefaults {
    /**
     * One shared instance, created once when this interface is initialised.
     */
    public static final E2.a_2 defaultInstance = new E2.a_2();
}
