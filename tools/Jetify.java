/*
 * Each JAR named after the output directory is read entry by entry, and each file outside META-INF
 * is written to the same relative path under that directory. Class files first pass through an ASM
 * ClassRemapper, whose Remapper looks names up in MAP and records unmatched support-library names
 * in UNMAPPED. Once every JAR is copied, names that some input class itself defines are dropped,
 * and the rest are reported on stderr.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Copies the classes of AAR classes.jar files into a class folder, rewriting references to the old
 * support library (android.support.*) into AndroidX names, as Gradle's Jetifier does: some AARs on
 * Maven Central (SmartRefreshLayout 2.x, rxlifecycle2 components) were built against the support library.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java OUT_DIR JAR...
 */
public class Jetify {
    /**
     * Keys and values are internal names of outer classes only; nested classes are handled by the
     * remapper's '$' split.
     */
    static final Map<String, String> MAP = new HashMap<>();
    static {
        String[] pairs = {
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity",
            "android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild",
            "android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper",
            "android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent",
            "android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper",
            "android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView",
            "android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
            "android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity",
            "android/support/v7/app/AppCompatDialogFragment", "androidx/appcompat/app/AppCompatDialogFragment",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
        };
        // Even indices are old names and odd indices their replacements, so the array must hold
        // complete pairs.
        for (int i = 0; i < pairs.length; i += 2) MAP.put(pairs[i], pairs[i + 1]);
    }
    /**
     * A TreeSet, so the final report comes out sorted and each name appears once.
     */
    static final Set<String> UNMAPPED = new TreeSet<>();

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        Set<String> defined = new HashSet<>();
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override public String map(String name) {
                // For android/support/v7/widget/RecyclerView$Adapter the outer name maps, and
                // "$Adapter" is appended to give
                // androidx/recyclerview/widget/RecyclerView$Adapter.
                int cut = name.indexOf('$');
                String outer = cut < 0 ? name : name.substring(0, cut);
                String to = MAP.get(outer);
                if (to != null) return to + name.substring(outer.length());
                // 27 is the length of "android/support/annotation/", so
                // android/support/annotation/NonNull becomes androidx/annotation/NonNull.
                if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
                if (name.startsWith("android/support/")) UNMAPPED.add(name);
                return name;
            }
        };
        for (int i = 1; i < args.length; i++) {
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(args[i]))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                    // ZipInputStream reports end of stream at the end of the current entry, so
                    // this reads just this entry.
                    byte[] bytes = zip.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(bytes);
                        // Records the name as read, before remapping, so support classes bundled
                        // in an input are not reported as missing.
                        defined.add(reader.getClassName());
                        // Flags of 0 keep the stack sizes and frames as read, since renaming types
                        // does not change them.
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    Path target = out.resolve(e.getName());
                    // Directory entries are skipped, so parent folders are created here; an entry
                    // already written by an earlier JAR is overwritten.
                    Files.createDirectories(target.getParent());
                    Files.write(target, bytes);
                }
            }
        }
        UNMAPPED.removeAll(defined);
        for (String name : UNMAPPED) System.err.println("Jetify: no AndroidX name for " + name);
    }
}
