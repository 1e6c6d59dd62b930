// Run by gmavenplus in generate-sources (see pom.xml). Three steps:
// 1. Maven puts no AAR on a class path: each AAR is unpacked under target/aars and its classes.jar
//    takes the AAR's place as the artifact's file, so every later class path (compile, test) has it.
// 2. The first-commit files listed in compiled-files.txt are copied to target/selected-sources,
//    the source root that the compilers read.
// 3. aapt links src/main/res with the AARs' resources against framework-res.apk: R.java for the
//    app and every library package goes to target/generated-sources/r, the resource package to
//    target/resources.ap_, and com/android/tools/test_config.properties tells Robolectric of both.
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> zf.getInputStream(e).withCloseable { os << it } }
        }
    }
}

def libraries = []
project.artifacts.findAll { it.type == 'aar' && it.file?.name?.endsWith('.aar') }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        unzip(a.file, dir)
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        unzip(new File(base, 'tools/empty.jar'), dir)
    }
    a.file = classes
    def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar')
    handler.extension = 'jar'
    handler.language = 'java'
    handler.addedToClasspath = true
    a.artifactHandler = handler
    libraries << dir
}

// 2. The compiled first-commit files.
def selected = new File(project.properties['selected.sources'])
selected.deleteDir()
// Classes of files no longer listed must not stay on the class path.
new File(project.build.outputDirectory).deleteDir()
new File(project.build.testOutputDirectory).deleteDir()
new File(base, 'compiled-files.txt').eachLine { line ->
    def path = line.trim()
    if (!path || path.startsWith('#')) return
    def from = new File(base, "src/main/java/$path")
    if (!from.exists()) throw new IllegalStateException("compiled-files.txt names a missing file: $path")
    def to = new File(selected, path)
    to.parentFile.mkdirs()
    to.bytes = from.bytes
}

// 3. Resources.
def knownAttrs = new ZipFile(new File(project.properties['framework.res'])).withCloseable { zf ->
    def names = [] as Set
    ['aapt', 'dump', 'resources', project.properties['framework.res']].execute().text.eachLine { l ->
        def m = l =~ /android:attr\/(\w+):/
        if (m.find()) names << m.group(1)
    }
    names
}
def rDir = new File(project.properties['r.sources'])
rDir.deleteDir(); rDir.mkdirs()
def packages = libraries.findAll { new File(it, 'res').isDirectory() || new File(it, 'R.txt').size() > 0 }.collect {
    (new File(it, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}.unique()
// aapt (v1, API 29) reads less than the AARs hold: folders for newer platforms are left out, and
// values written for aapt2 are put in aapt's terms.
def libRes = new File(target, 'lib-res')
def tooNew = ~/.*-v(\d+)$/
def macros = [:]
def newer = [:] // styleable -> the newer platforms' attributes aapt drops from it
def sanitize = { String xml ->
    xml = xml.replaceAll(/@macro\/(\w+)/) { all, name -> macros[name] ?: all }
    xml = xml.replaceAll(/"@id\//, '"@+id/')
    xml = xml.replaceAll(/(<item [^>]*format="float"[^>]*>)(\d+)</, '$1$2.0<')
    xml = xml.replaceAll(/<dimen name="(\w+)">([\d.]+)<\/dimen>/, '<item name="$1" type="dimen" format="float">$2</item>')
    xml = xml.replaceAll(/<dimen name="(\w+)">([\d.]+)%<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2%</item>')
    xml = xml.replaceAll(/<attr format="[^"]*" name="(android:\w+)"/, '<attr name="$1"')
    xml = xml.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    xml = xml.replaceAll(/(?s)<macro\b.*?<\/macro>/, '')
    (xml =~ /(?s)<declare-styleable name="(\w+)".*?<\/declare-styleable>/).each { block, styleable ->
        (block =~ /<attr\b[^>]*name="android:(\w+)"/).each { all, name -> if (!knownAttrs.contains(name)) newer[styleable] = (newer[styleable] ?: [] as Set) + name }
    }
    xml = xml.replaceAll(/(?s)<(item|attr)\b[^>]*name="android:(lStar|[a-zA-Z]+)"[^>]*?(\/>|>.*?<\/\1>)/) { all, tag, name, rest ->
        knownAttrs.contains(name) ? all : ''
    }
    // a styleable that names one attribute twice
    xml = xml.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { block ->
        def seen = [] as Set
        block.replaceAll(/(?s)<attr\b[^>]*?name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, name, rest -> seen.add(name) ? all : '' }
    }
    xml
}
def resDirs = [new File(base, 'src/main/res')]
libraries.each { lib ->
    def res = new File(lib, 'res')
    if (!res.isDirectory()) return
    def out = new File(libRes, lib.name)
    out.deleteDir()
    res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /<macro name="(\w+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
    res.eachDir { d ->
        def m = d.name =~ tooNew
        if (m.matches() && (m[0][1] as int) > 29) return
        d.eachFile { f ->
            def to = new File(out, "${d.name}/${f.name}")
            to.parentFile.mkdirs()
            to.bytes = f.name.endsWith('.xml') ? sanitize(f.getText('UTF-8')).getBytes('UTF-8') : f.bytes
        }
    }
    if (out.isDirectory()) resDirs << out
}
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res'], '-J', rDir.path, '-F', apk.path,
           '--extra-packages', packages.join(':')]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n" + err.toString().readLines().take(60).join('\n'))
}

// 4. The libraries' code reads the entries of those dropped attributes (androidx.core's ColorStateListItem_android_lStar,
//    as every tinted view is made): each R gets them back, with the attribute ids of android-all, which Robolectric runs.
if (newer) {
    def jar = project.artifacts.find { it.artifactId == 'android-all' }.file
    def attrs = new URLClassLoader([jar.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
    rDir.eachFileRecurse { f ->
        if (f.name != 'R.java') return
        def text = f.getText('UTF-8')
        newer.each { styleable, names ->
            def m = text =~ /(?s)public static final int\[\] ${styleable} = \{(.*?)\};/
            if (!m.find()) return
            def old = m.group(1).split(',')*.trim().findAll().collect { Integer.decode(it) }
            def added = names.collectEntries { [(it): attrs.getField(it).getInt(null)] }
            def ids = (old + added.values()).sort()
            text = text.replaceAll(/public static final int ${styleable}_(\w+) = (\d+);/) { all, name, i -> "public static final int ${styleable}_${name} = ${ids.indexOf(old[i as int])};" }
            text = text.replace(m.group(0), "public static final int[] ${styleable} = {\n            ${ids.collect { String.format('0x%08x', it) }.join(', ')}\n        };\n" +
                added.collect { name, id -> "        public static final int ${styleable}_android_${name} = ${ids.indexOf(id)};" }.join('\n'))
        }
        f.setText(text, 'UTF-8')
    }
}

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_resources=${new File(base, 'src/main/res').path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=com.welriro.welriro.android.app
"""
