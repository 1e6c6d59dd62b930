/*
 * Fixed Dilithium parameter-set descriptors, each pairing a lower-case name with a numeric level.
 * The static initializer creates the three constants once, for levels 2, 3 and 5.
 */
package crypto.dilithium;

public final class DilithiumParameterSet {
   public static final DilithiumParameterSet DILITHIUM2;
   public static final DilithiumParameterSet DILITHIUM3;
   public static final DilithiumParameterSet DILITHIUM5;
   public final int level;
   public final String name;

   static {
      DILITHIUM2 = new DilithiumParameterSet("dilithium2", 2);
      DILITHIUM3 = new DilithiumParameterSet("dilithium3", 3);
      DILITHIUM5 = new DilithiumParameterSet("dilithium5", 5);
   }

   public DilithiumParameterSet(String name, int level) {
      this.name = name;
      this.level = level;
   }
}
