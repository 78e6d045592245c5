/*
 * Copies every entry of the input jar into the output jar in the same order, passing each .class
 * entry through ASM so that the class names it refers to are rewritten by map and the prefix
 * table, while every other entry is copied byte for byte. The ClassRemapper hands each internal
 * name it meets to map.
 */
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build tool (run by tools/android-res.sh): rewrites the android.support class names that a
 * library jar still uses to their AndroidX names, as Android's Gradle build does (Jetifier) for
 * libraries that were never moved to AndroidX. Names not in the table stay as they are.
 * usage: java -cp asm.jar:asm-commons.jar Jetify.java IN.jar OUT.jar
 */
public class Jetify {
    /**
     * Insertion order matters because map takes the first matching key, so longer keys must come
     * before shorter keys they start with. For example, android/support/v4/view/animation/X meets
     * the animation/ key before view/ and becomes androidx/interpolator/view/animation/X.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter");
        PREFIXES.put("android/support/v4/view/PagerTabStrip", "androidx/viewpager/widget/PagerTabStrip");
        PREFIXES.put("android/support/v4/view/PagerTitleStrip", "androidx/viewpager/widget/PagerTitleStrip");
        PREFIXES.put("android/support/v4/view/AbsSavedState", "androidx/customview/view/AbsSavedState");
        PREFIXES.put("android/support/v4/view/AsyncLayoutInflater", "androidx/asynclayoutinflater/view/AsyncLayoutInflater");
        PREFIXES.put("android/support/v4/view/animation/PathInterpolator", "androidx/core/view/animation/PathInterpolator");
        PREFIXES.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    /**
     * Checks the keys in order and replaces only the matched prefix, so the rest of the name is
     * kept. For example, android/support/v7/widget/RecyclerView$Adapter becomes
     * androidx/recyclerview/widget/RecyclerView$Adapter. A name that matches no key comes back
     * unchanged.
     */
    static String map(String name) {
        for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
            if (name.startsWith(e.getKey())) {
                return e.getValue() + name.substring(e.getKey().length());
            }
        }
        return name;
    }

    public static void main(String[] args) throws Exception {
        // ClassRemapper also rewrites descriptors and signatures, and it does so by calling this
        // method for each class name inside them.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return Jetify.map(internalName);
            }
        };
        // args[0] is read and args[1] is written. If either is missing, the access throws before
        // any file is opened.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // The entry must be read in full here, because the next getNextEntry call closes
                // the current one.
                byte[] data = readAll(in);
                if (e.getName().endsWith(".class")) {
                    // With flags 0, frames and max stack values are not recomputed but written as
                    // the reader passes them on, so no referenced classes need to be loaded.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(w, remapper), 0);
                    data = w.toByteArray();
                }
                // Only the name is kept, so the original timestamp and extra fields are dropped. A
                // repeated name makes putNextEntry throw a ZipException.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // ZipInputStream returns -1 at the end of the current entry, which ends the loop.
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }
}
