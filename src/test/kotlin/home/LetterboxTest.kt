/*
 * Exercises Letterbox against a JUnit TemporaryFolder that is created before and removed after
 * each test, with path building names inside its root. Several calls report success as the string
 * "null", and copies or moves from a missing source fail with IOException. Some expectations, such
 * as the "/" root and invalid characters, assume a Unix-like file system.
 */
package home

import java.io.File
import java.io.IOException
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class LetterboxTest {
    @get:Rule val tmp = TemporaryFolder()
    private val box = Letterbox()
    private fun path(name: String) = File(tmp.root, name).path

    @Test fun writeReadAppend() {
        val file = path("a.txt")
        box.write(file, "a")
        box.append(file, arrayOf("b", "c"))
        box.append(file, arrayOf("d"))
        // append adds its items joined by newlines with no leading one: "a" + "b\nc" + "d" gives
        // "ab\ncd".
        assertEquals("ab\ncd", box.read(file))
    }

    @Test fun createLeavesExistingFileAndDeleteRemoves() {
        val file = path("a.txt")
        box.create(file)
        assertEquals("", box.read(file))
        box.write(file, "kept")
        // create on an existing file leaves its contents.
        box.create(file)
        assertEquals("kept", box.read(file))
        box.delete(file)
        assertFalse(File(file).exists())
    }

    @Test fun copyAndMove() {
        val a = path("a"); val b = path("b"); val c = path("c")
        box.write(a, "1"); box.write(b, "old")
        box.copy(a, b)
        assertEquals("1", box.read(b))
        assertEquals("null", box.copyfile(a, c))
        assertEquals("null", box.copyfiles(a, c))
        box.move(a, path("d"))
        assertEquals("null", box.movefile(b, path("e")))
        assertEquals("null", box.movefiles(c, path("f")))
        // Each file was moved once: a to d, b to e, c to f, so only those three remain.
        assertEquals(listOf("d", "e", "f"), tmp.root.list()!!.sorted())
        assertFailsWith<IOException> { box.copy(path("missing"), path("g")) }
        assertFailsWith<IOException> { box.move(path("missing"), path("g")) }
        assertFailsWith<IOException> { box.movefile(path("missing"), path("g")) }
        assertFailsWith<IOException> { box.movefiles(path("missing"), path("g")) }
    }

    @Test fun listings() {
        val file = tmp.newFile("a.txt").path
        val dir = tmp.newFolder("sub").path
        assertEquals(setOf(file, dir), box.getFiles(tmp.root.path).toSet())
        assertEquals(listOf(dir), box.getDirectories(tmp.root.path).toList())
        // Listing a plain file rather than a directory gives an empty array.
        assertEquals(0, box.getFiles(file).size)
        assertContains(box.getDrives(), "/")
    }

    @Test fun directories() {
        val dir = path("d")
        assertEquals("null", box.createdirectory(dir))
        assertTrue(File(dir).isDirectory)
        assertEquals("null", box.createdirectory(path("x/y")))
        // createdirectory reports "null" even here, but the missing parent x is not made.
        assertFalse(File(path("x")).exists())
        box.write(box.combine(dir, "f"), "")
        box.deletedirectory(dir)
        // A directory that still holds a file survives deletedirectory.
        assertTrue(File(dir).exists())
        box.delete(box.combine(dir, "f"))
        assertEquals("null", box.deletedirectory(dir))
        assertFalse(File(dir).exists())
        assertEquals(System.getProperty("user.dir"), box.getCurrentDirectory())
    }

    @Test fun pathNames() {
        assertEquals("a", box.getParentDirectory("a/b.txt"))
        assertEquals("a", box.getparent("a/b.txt"))
        assertEquals("a", box.getdirectoryname("a/b.txt"))
        assertEquals("b.txt", box.getfilename("a/b.txt"))
        assertEquals("b", box.getfilenamewithoutextension("a/b.txt"))
        assertEquals("txt", box.getextention("a/b.txt"))
        val full = File("a/b.txt").absolutePath
        assertEquals(full, box.getfullpath("a/b.txt"))
        // A relative path still reports "/" as its root.
        assertEquals("/", box.getpathroot("a/b.txt"))
        assertEquals("a/b.txt", box.combine("a", "b.txt"))
        assertEquals("/", box.getinvalidfilenamechars())
        assertEquals("/", box.getinvalidpathchars())
        // A bare file name has an empty parent.
        assertEquals("", box.getParentDirectory("a.txt"))
        assertEquals("", box.getparent("a.txt"))
        assertEquals("", box.getdirectoryname("a.txt"))
    }

    @Test fun temporaryFiles() {
        val temp = File(System.getProperty("java.io.tmpdir"))
        for (name in listOf(box.getrandomfilename(), box.gettempfilename())) {
            // Both names refer to files already created in java.io.tmpdir, since delete only
            // returns true for an existing file; deleting also cleans them up.
            assertTrue(name.startsWith("temp") && File(temp, name).delete())
        }
        val full = File(box.gettemppath())
        assertTrue(full.isAbsolute && full.delete())
    }
}
