// Android build steps that Maven lacks, run at generate-sources (see shared notes, android-build.md):
// 1. adds stubs/ and the generated R classes to the sources;
// 2. unzips each resolved AAR and puts its classes.jar on the class paths;
// 3. rewrites the AARs' resources for Debian's aapt (v1), runs aapt over the app's and the libraries'
//    resources, and writes com.velrobex.game2048.R and each library's R class;
// 4. writes Robolectric's test_config.properties.
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def gen = new File(target, 'generated-sources/r')
def log = { log.info(it as String) }

// 1. the sources
project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(gen.path)

// 2. the AARs
def aarDir = new File(target, 'aars')
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zip.getInputStream(e) }
        }
        zip.close()
        new File(dir, '.done').text = ''
    }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) { jar = new File(dir, 'empty.jar'); if (!jar.exists()) new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).close() }
    a.file = jar
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.extension = 'jar'
    a.artifactHandler = handler
    libs << [artifact: a, dir: dir]
}

// 3. resources: rewrite the libraries' resources for aapt v1
def fixedRes = new File(target, 'aars-res')
def resDirs = []
libs.each { l ->
    def res = new File(l.dir, 'res')
    // the old support library is there for its classes only (Iconify); AndroidX holds the same resources
    if (!res.exists() || !res.list() || l.artifact.groupId == 'com.android.support') return
    def out = new File(fixedRes, l.dir.name)
    if (!new File(out, '.done').exists()) {
        out.deleteDir()
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def o = new File(out, res.toPath().relativize(f.toPath()).toString())
            o.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), o.toPath()); return }
            def t = f.getText('UTF-8')
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id name="([^"]+)">\s*<\/id>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1').replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
            t = t.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            t = t.replace('"@id/', '"@+id/').replace('>@id/', '>@+id/')
            o.setText(t, 'UTF-8')
        }
        new File(out, '.done').text = ''
    }
    resDirs << out
}
def assets = new File(target, 'assets')
assets.deleteDir(); assets.mkdirs()
([new File(base, 'src/main/assets')] + libs.collect { new File(it.dir, 'assets') }).findAll { it.exists() }.each { a ->
    a.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def o = new File(assets, a.toPath().relativize(f.toPath()).toString())
        o.parentFile.mkdirs()
        if (!o.exists()) Files.copy(f.toPath(), o.toPath())
    }
}
gen.deleteDir(); gen.mkdirs()
def symbols = new File(target, 'r-symbols'); symbols.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
// The app's resources first, then the libraries, dependents before what they depend on
def ordered = resDirs.reverse()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', project.properties['framework.res'],
           '-S', new File(base, 'src/main/res').path] +
          ordered.collectMany { ['-S', it.path] } +
          ['-A', assets.path, '-J', gen.path, '-F', apk.path, '--output-text-symbols', symbols.path]
def proc = cmd.execute()
def err = new StringBuffer(); def outp = new StringBuffer()
proc.consumeProcessOutput(outp, err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// each library's R from its R.txt, with the values of the app's R.txt
def values = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
    if (m) values["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
}
def written = ['com.velrobex.game2048'] as Set
libs.each { l ->
    def rtxt = new File(l.dir, 'R.txt')
    def man = new File(l.dir, 'AndroidManifest.xml')
    if (!rtxt.exists() || !man.exists()) return
    def pkg = new groovy.xml.XmlSlurper().parse(man).@package.toString()
    if (!written.add(pkg)) return
    def byType = [:].withDefault { [] }
    rtxt.eachLine { line ->
        def m = line =~ /^(int\[\]|int) (\w+) (\w+) /
        if (!m) return
        def v = values["${m[0][2]} ${m[0][3]}"]
        if (v) byType[m[0][2]] << "    public static ${v[0]} ${m[0][3]} = ${v[1]};"
    }
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, lines -> sb << "  public static final class ${type} {\n" << lines.join('\n') << "\n  }\n" }
    sb << '}\n'
    def f = new File(gen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs(); f.text = sb.toString()
}

// 4. Robolectric's view of the app
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=com.velrobex.game2048\n"
log "android.groovy: ${libs.size()} AARs, ${resDirs.size()} resource folders"
