#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put every AAR in target/aars.
# 1. AAR classes (jetified) -> target/classes, so they are on the compile and test class paths.
# 2. aapt packages src/main/res + every AAR's res/ (+ assets) into target/app.ap_ and writes R.java for the app
#    and for each library that has resources (--extra-packages) into target/generated-sources/r.
# 3. test_config.properties tells Robolectric where the .ap_ is.
set -euo pipefail
T=$1 CP=$2                   # ${project.build.directory}; test class path (holds ASM, for Jetify.java)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
res=(-S src/main/res) assets=() pkgs=() jars=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for a in "$T"/aars/*.aar; do
  d=${a%.aar}/; rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  [ -d "$d"assets ] && assets+=(-A "$d"assets)
  [ -s "$d"R.txt ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  [ -d "$d"res ] || continue
  res+=(-S "$d"res)
  # aapt2-isms that aapt (v1) rejects: <id name=".."/> and a format= on an android: attr
  find "$d"res -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
done
java -cp "$CP" tools/Jetify.java "$T/classes" "${jars[@]}"
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
rm -f "$T"/aars/*.aar   # copied afresh each build, so a changed version leaves no stale AAR behind
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
P
