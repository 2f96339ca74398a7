/*
 * Checks that calling each add method once on one fakecode leaves its private field s at the sum
 * of the numbers in those method names.
 */
package aaa.temp.fakecode;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class fakecodeTest {

    @Test
    public void methodsOfEveryRunAddToOneTotal() throws Exception {
        fakecode f = new fakecode();
        f.add515();
        f.add5679();
        f.add8004();
        f.add9863();
        f.add14049();
        f.add15908();
        f.add16373();
        f.add19628();
        // The field is private, so it is read by reflection after its access check is turned off.
        Field s = fakecode.class.getDeclaredField("s");
        s.setAccessible(true);
        assertEquals(515 + 5679 + 8004 + 9863 + 14049 + 15908 + 16373 + 19628, s.getInt(f));
    }
}
