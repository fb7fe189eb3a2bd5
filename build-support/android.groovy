// Android build step for a Maven-only build (run by gmavenplus-plugin:execute at generate-sources; Maven has
// resolved the dependencies of scope test by then).
// 1. Unpacks every resolved AAR (direct and transitive) to target/aars/<groupId>_<artifactId>/ and swaps the
//    artifact's file for its classes.jar (libs/*.jar are added as extra artifacts), so that javac, kotlinc and
//    surefire see the classes. AAR res is rewritten where Debian's aapt (v1) cannot read aapt2-era XML.
// 2. Runs Debian's aapt once over a (sanitized) copy of src/main/res plus every AAR's res: the app's R.java
//    (target/generated-sources/r, a compile source root), target/R.txt and the compiled resources apk
//    target/resources.ap_ for Robolectric. Library R classes are made as AGP makes them (names from each AAR's
//    R.txt, values from the app's R.txt), compiled here into target/library-r-classes and put on the class path.
//    Skipped when no input changed (target/aapt.fingerprint).
// 3. Writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.DefaultArtifact
import java.security.MessageDigest
import java.util.zip.ZipFile
import javax.tools.ToolProvider

long t0 = System.currentTimeMillis()
File target = new File(project.build.directory)
File base = project.basedir
File aarRoot = new File(target, 'aars')
String appPackage = project.properties['app.package']
String frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

// AAR res is written for aapt2; Debian's aapt (v1) needs these rewrites of the unpacked copy:
//  <id name="x"/>                                      -> <item type="id" name="x"/>
//  <attr name="android:foo" format="..."/> in a styleable -> without format
//  <macro name="m">value</macro> (Material 1.5+)          -> dropped, every @macro/m replaced by its value
//  <dimen name="d">30%</dimen>                             -> <item name="d" type="dimen" format="fraction">30%</item>
//  "@id/x" in layouts etc. (aapt v1 rejects forward refs) -> "@+id/x"
def sanitizeRes = { File res ->
  if (!res.isDirectory()) return
  List<File> xmls = []
  res.eachFileRecurse { if (it.file && it.name.endsWith('.xml')) xmls << it }
  Map<String, String> macros = [:]
  xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
    String t = f.getText('UTF-8')
    (t =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    String u = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                .replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
                .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
                .replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                .replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
    if (u != t) f.setText(u, 'UTF-8')
  }
  xmls.findAll { !it.parentFile.name.startsWith('values') }.each { f ->
    String t = f.getText('UTF-8')
    if (t.contains('"@id/')) f.setText(t.replace('"@id/', '"@+id/'), 'UTF-8')
  }
  if (macros) {
    def expand = { String v -> int n = 0; while (v.startsWith('@macro/') && n++ < 20) v = macros[v.substring(7)] ?: v; v }
    xmls.each { f ->
      String t = f.getText('UTF-8')
      if (!t.contains('@macro/')) return
      f.setText(t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> expand('@macro/' + name) }, 'UTF-8')
    }
  }
}

String unpackVersion = 'v3'   // bump when sanitizeRes changes: AARs are unpacked again
def unzip = { File zip, File dest ->
  File stamp = new File(dest, '.unpacked')
  if (stamp.exists() && stamp.text == zip.path + '|' + unpackVersion && stamp.lastModified() >= zip.lastModified()) return
  dest.deleteDir(); dest.mkdirs()
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      File out = new File(dest, e.name)
      if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
      if (e.directory) { out.mkdirs() } else {
        out.parentFile.mkdirs()
        zf.getInputStream(e).withCloseable { is -> out.withOutputStream { os -> os << is } }
      }
    }
  }
  sanitizeRes(new File(dest, 'res'))
  stamp.text = zip.path + '|' + unpackVersion
}

// android.jetify: groupId:artifactId of AARs built on the old support library: their classes are rewritten to
// the AndroidX names, as Gradle's Jetifier does (only the support classes these libraries use are mapped)
Set<String> jetify = ((project.properties['android.jetify'] ?: '') as String).split(',')*.trim().findAll { it } as Set
Map<String, String> supportToAndroidx = [
  'android/support/annotation/': 'androidx/annotation/',
  'android/support/v4/content/res/ResourcesCompat': 'androidx/core/content/res/ResourcesCompat',
  'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
  'android/support/v4/graphics/drawable/DrawableCompat': 'androidx/core/graphics/drawable/DrawableCompat',
  'android/support/v4/util/SimpleArrayMap': 'androidx/collection/SimpleArrayMap',
  'android/support/v7/widget/AppCompatEditText': 'androidx/appcompat/widget/AppCompatEditText',
  'android/support/v7/widget/GridLayoutManager': 'androidx/recyclerview/widget/GridLayoutManager',
  'android/support/v7/widget/LinearLayoutManager': 'androidx/recyclerview/widget/LinearLayoutManager',
  'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView']
def remapper = new org.objectweb.asm.commons.Remapper() {
  String map(String name) {
    def hit = supportToAndroidx.find { k, v -> name.startsWith(k) }
    hit ? hit.value + name.substring(hit.key.length()) : name
  }
}
def jetified = { File jar, File out ->
  if (out.exists() && out.lastModified() >= jar.lastModified()) return out
  new java.util.zip.ZipOutputStream(new FileOutputStream(out)).withCloseable { zos ->
    new ZipFile(jar).withCloseable { zf ->
      zf.entries().each { e ->
        byte[] bytes = zf.getInputStream(e).bytes
        if (e.name.endsWith('.class')) {
          def w = new org.objectweb.asm.ClassWriter(0)
          new org.objectweb.asm.ClassReader(bytes).accept(new org.objectweb.asm.commons.ClassRemapper(w, remapper), 0)
          bytes = w.toByteArray()
        }
        zos.putNextEntry(new java.util.zip.ZipEntry(e.name)); zos.write(bytes); zos.closeEntry()
      }
    }
  }
  out
}

// ---- 1. AARs ----
// android.resExclude: groupId:artifactId of AARs whose res stays away from aapt (clashing or incomplete res)
Set<String> resExclude = ((project.properties['android.resExclude'] ?: '') as String).split(',')*.trim().findAll { it } as Set
List<File> resDirs = []
List<File> assetDirs = []
Map<String, File> libRtxt = [:]   // package -> the AAR's R.txt (the symbols its classes may use)
Set extra = new LinkedHashSet()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  File dir = new File(aarRoot, "${a.groupId}_${a.artifactId}${a.classifier ? '_' + a.classifier : ''}")
  unzip(a.file, dir)
  File manifest = new File(dir, 'AndroidManifest.xml')
  String pkg = manifest.exists() ? ((manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : '' }) : ''
  File res = new File(dir, 'res')
  boolean hasRes = res.isDirectory() && res.list().length > 0
  if (hasRes && !(("${a.groupId}:${a.artifactId}".toString()) in resExclude)) resDirs << res
  if (new File(dir, 'assets').isDirectory()) assetDirs << new File(dir, 'assets')
  File rtxt = new File(dir, 'R.txt')
  if (pkg && rtxt.exists() && rtxt.length() > 0) libRtxt[pkg] = rtxt
  File classes = new File(dir, 'classes.jar')
  if (classes.exists() && "${a.groupId}:${a.artifactId}".toString() in jetify) classes = jetified(classes, new File(dir, 'classes-androidx.jar'))
  if (classes.exists()) {
    a.file = classes
    a.artifactHandler = jarHandler
  }
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
    def x = new DefaultArtifact(a.groupId, a.artifactId + '-libs-' + j.name.replace('.jar', ''), a.version, a.scope, 'jar', null, jarHandler)
    x.file = j
    extra << x
  }
}

// androidx families that must share one version (Gradle would align them through its module metadata)
project.artifacts.findAll { it.groupId in ['androidx.lifecycle', 'androidx.compose.ui', 'androidx.compose.runtime',
                                             'androidx.compose.foundation', 'androidx.compose.animation'] }
    .groupBy { it.groupId }.each { g, as -> def vs = as*.baseVersion.unique()
      if (vs.size() > 1) log.warn("android: mixed versions in $g: " + as.collect { "${it.artifactId}:${it.baseVersion}" }.join(', ')) }

// ---- 2. aapt ----
File genApp = new File(target, 'generated-sources/r')       // the app's R.java: a compile source root
File libR = new File(target, 'library-r-classes')
File apk = new File(target, 'resources.ap_')
File shimApk = new File(target, 'android-shim.apk')
File shimDir = new File(base, 'build-support/android-shim')
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File srcRes = new File(base, 'src/main/res')
File appRes = new File(target, 'app-res')                   // sanitized copy of src/main/res
File appAssets = new File(base, 'src/main/assets')
libRtxt.remove(appPackage)

// inputs fingerprint: skip aapt and the library R compile when nothing changed
def md = MessageDigest.getInstance('SHA-256')
def feed = { File f -> if (f.exists()) f.eachFileRecurse { x -> if (x.file) md.update("${x.path}|${x.length()}|${x.lastModified()}\n".bytes) } }
[srcRes, appAssets, shimDir].each(feed)
md.update("${manifest.length()}|${manifest.lastModified()}|${libRtxt.keySet()}|${resDirs}|${assetDirs}\n".bytes)
resDirs.each { md.update(new File(it.parentFile, '.unpacked').text.bytes) }
String fingerprint = md.digest().encodeHex().toString()
File fpFile = new File(target, 'aapt.fingerprint')
boolean upToDate = fpFile.exists() && fpFile.text == fingerprint && apk.exists() && libR.isDirectory()

def run = { List<String> cmd ->
  log.info('exec: ' + cmd.join(' '))
  def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
  def out = p.inputStream.text
  int rc = p.waitFor()
  // aapt warns about the shim package's entry count: harmless
  out.readLines().findAll { !it.contains('entry index(') && !it.contains('entry count inconsistent') }.each { log.info(it) }
  if (rc != 0) throw new IllegalStateException("${cmd[0]} failed, rc=$rc")
}

if (!upToDate) {
  appRes.deleteDir()
  srcRes.eachFileRecurse { f ->
    if (!f.file) return
    File o = new File(appRes, srcRes.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs(); o.bytes = f.bytes
  }
  sanitizeRes(appRes)
  run(['aapt', 'package', '-f', '-x', '-M', new File(shimDir, 'AndroidManifest.xml').path,
       '-S', new File(shimDir, 'res').path, '-F', shimApk.path])
  genApp.deleteDir(); genApp.mkdirs()
  List<String> cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
      '-M', manifest.path, '-I', frameworkRes, '-I', shimApk.path,
      '-J', genApp.path, '--extra-packages', project.properties['app.extraPackages'], '--output-text-symbols', target.path, '-F', apk.path, '-S', appRes.path]
  resDirs.each { cmd += ['-S', it.path] }
  if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
  assetDirs.each { cmd += ['-A', it.path] }
  run(cmd)
  // Library R classes, as AGP makes them: each library's R.txt names its symbols, the app's R.txt gives the values.
  Map<String, List<String>> appSymbols = [:]   // "type name" -> [javaType, value]
  new File(target, 'R.txt').eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) appSymbols[p[1] + ' ' + p[2]] = [p[0], p[3]] }
  File libRSrc = new File(target, 'generated-sources/library-r')
  libRSrc.deleteDir(); libRSrc.mkdirs()
  int missing = 0
  libRtxt.each { pkg, rtxt ->
    Map<String, List<String>> byType = new TreeMap()
    rtxt.eachLine { l -> def p = l.split(' ', 4); if (p.length < 4) return
      def v = appSymbols[p[1] + ' ' + p[2]]
      if (v == null) { missing++; return }
      byType.computeIfAbsent(p[1]) { [] } << "    public static final ${v[0]} ${p[2]} = ${v[1]};".toString()
    }
    File out = new File(libRSrc, pkg.replace('.', '/') + '/R.java'); out.parentFile.mkdirs()
    out.withWriter('UTF-8') { w ->
      w << "package $pkg;\n\npublic final class R {\n"
      byType.each { t, fields -> w << "  public static final class $t {\n"; fields.each { w << it << '\n' }; w << "  }\n" }
      w << "}\n"
    }
  }
  if (missing) log.info("android: $missing library R.txt symbols are not in the app's R.txt (left out)")
  libR.deleteDir(); libR.mkdirs()
  def libSources = []
  libRSrc.eachFileRecurse { if (it.name == 'R.java') libSources << it.path }
  if (libSources) {
    def javac = ToolProvider.getSystemJavaCompiler()
    int rc = javac.run(null, null, null, (['-nowarn', '-proc:none', '--release', '8', '-d', libR.path] + libSources) as String[])
    if (rc != 0) throw new IllegalStateException('javac of library R classes failed')
  }
  fpFile.text = fingerprint
} else {
  log.info('aapt: inputs unchanged, outputs kept')
}
project.addCompileSourceRoot(genApp.path)

// ---- the build set: src/main/java less the files named in build-excludes.txt ----
// The compilers see target/build-set, a tree of links to the included sources. With -Pall (build.all=true)
// every file is included but those in build-support/left-out.txt; the X.N.java slices never are (they declare a class
// under another file's name).
File srcJava = new File(base, 'src/main/java')
File buildSet = new File(target, 'build-set')
boolean allSources = project.properties['build.all'] == 'true'
Set<String> excluded = new File(base, allSources ? 'build-support/left-out.txt' : 'build-excludes.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
buildSet.deleteDir(); buildSet.mkdirs()
// no class of an earlier build may stand in for a source that is now left out
new File(project.build.outputDirectory).deleteDir()
int included = 0
srcJava.eachFileRecurse { f ->
  if (!f.file || !(f.name.endsWith('.java') || f.name.endsWith('.kt')) || f.name ==~ /.*\.\d+\.java/) return
  String rel = srcJava.toPath().relativize(f.toPath()).toString()
  if (rel in excluded) return
  File l = new File(buildSet, rel); l.parentFile.mkdirs()
  java.nio.file.Files.createSymbolicLink(l.toPath(), f.toPath().toAbsolutePath())
  included++
}
project.compileSourceRoots.remove(srcJava.path)
project.compileSourceRoots.remove(srcJava.absolutePath)
project.addCompileSourceRoot(buildSet.path)
log.info("build set: ${included} source files (${excluded.size()} excluded by build-excludes.txt)")
def rArtifact = new DefaultArtifact('local.android', 'library-r', '1', 'compile', 'jar', null, jarHandler)
rArtifact.file = libR
extra << rArtifact
def all = new LinkedHashSet(project.artifacts); all.addAll(extra); project.resolvedArtifacts = all

// ---- 3. Robolectric test config ----
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.path
props['android_resource_apk'] = apk.path
props['android_custom_package'] = appPackage
cfg.withOutputStream { props.store(it, 'generated by build-support/android.groovy') }
log.info("android: ${resDirs.size()} AAR res dirs, R for ${libRtxt.size() + 1} packages, " +
         "${project.artifacts.count { it.artifactHandler.is(jarHandler) }} jars from AARs, ${System.currentTimeMillis() - t0} ms")
