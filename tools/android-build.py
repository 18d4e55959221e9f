#!/usr/bin/env python3
"""Android steps that Maven lacks, run in generate-sources.

Puts each AAR's classes (classes.jar and libs/*.jar) into target/classes, hands the AARs' res/
to Debian's aapt with the app's own res/, makes R (final fields) for the app and every library
package, and writes the test_config.properties through which Robolectric finds the resources
and the manifest.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aars')
classes = os.path.join(target, 'classes')
unpacked = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
os.makedirs(classes, exist_ok=True)

res_dirs, packages = [], []
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(aar.open(entry)) as jar:
                    for member in jar.namelist():
                        if not member.endswith('/') and not member.startswith('META-INF/'):
                            jar.extract(member, classes)
        pkg = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode('utf-8'))
        if any(e.startswith('res/') and not e.endswith('/') for e in aar.namelist()):
            out = os.path.join(unpacked, name[:-4])
            shutil.rmtree(out, ignore_errors=True)
            for entry in aar.namelist():
                if entry.startswith('res/') and not entry.endswith('/'):
                    aar.extract(entry, out)
                    if '/values' in entry and entry.endswith('.xml'):
                        # Debian's aapt reads ids only in the <item type="id"> form.
                        path = os.path.join(out, entry)
                        text = open(path, encoding='utf-8').read()
                        open(path, 'w', encoding='utf-8').write(
                            re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text))
            res_dirs.append(os.path.join(out, 'res'))
            if pkg and pkg.group(1) not in packages:
                packages.append(pkg.group(1))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
ap = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest,
       '-S', os.path.join(base, 'src', 'main', 'res')]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['--auto-add-overlay', '-I', framework, '-F', ap]
if packages:
    cmd += ['--extra-packages', ':'.join(packages)]
subprocess.run(cmd, check=True)

props = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % ap)
    f.write('android_merged_manifest=%s\n' % manifest)
    f.write('android_custom_package=com.android.youth\n')
