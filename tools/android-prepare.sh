#!/usr/bin/env bash
# Called by Maven (generate-sources) after maven-dependency-plugin copied the AARs to target/aars.
#  - puts each AAR's classes.jar (and libs/*.jar) into target/classes, so javac, kotlinc, surefire
#    and exec all see them (Maven itself puts no AAR on a class path)
#  - runs aapt: R.java for the app and for every AAR package, and a resources apk for Robolectric
#  - writes Robolectric's test_config.properties pointing at that apk and the manifest
set -euo pipefail
T="$1"; B="$(cd "$T/.." && pwd)"
AAPT="${AAPT:-aapt}"
mkdir -p "$T/fw"
FRAMEWORK="$T/fw/framework-res.apk"
if [ ! -f "$FRAMEWORK" ] || [ "$T/fw/android-all-link.jar" -nt "$FRAMEWORK" ]; then
  # a small apk with just the framework resource table, for aapt -I
  (cd "$T/fw" && rm -f framework-res.apk && unzip -qo android-all-link.jar resources.arsc AndroidManifest.xml \
     && zip -q0 framework-res.apk resources.arsc AndroidManifest.xml && rm resources.arsc AndroidManifest.xml)
fi
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/aar"
# unpack each AAR once (again when the .aar is newer), then its classes into target/classes
# (after changing the Android dependencies run 'mvn clean': old AARs would stay in target/)
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    [ -d "$d/res" ] && python3 "$B/tools/aapt1-compat.py" "$d/res"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      # keep META-INF/*.kotlin_module: kotlinc finds top-level functions through it
      # (unzip exits 11 when nothing is left to extract)
      if [ -f "$j" ]; then
        unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' \
          'module-info.class' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]
      fi
    done
  fi
done
# aapt 1 knows no res/navigation: the graphs go in as xml resources, and R.navigation names them too
RES="$T/res-app"; rm -rf "$RES"; cp -r "$B/src/main/res" "$RES"
if [ -d "$RES/navigation" ]; then mkdir -p "$RES/xml"; mv "$RES"/navigation/*.xml "$RES/xml/"; rmdir "$RES/navigation"; fi
resargs=(-S "$RES")
[ -d "$B/src/main/assets" ] && resargs+=(-A "$B/src/main/assets")
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resargs+=(-S "$d/res")
done
# one resource table for app + all AARs (first -S wins); R.txt for gen-r.py
mkdir -p "$T/r-txt"
"$AAPT" package -f --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${resargs[@]}" -I "$FRAMEWORK" \
  -F "$T/resources.ap_" -m -J "$T/r-txt" --output-text-symbols "$T/r-txt"
for f in "$B"/src/main/res/navigation/*.xml; do
  if [ -f "$f" ]; then n=$(basename "$f" .xml); sed -n "s/^int xml $n /int navigation $n /p" "$T/r-txt/R.txt" >> "$T/r-txt/R.txt"; fi
done
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
rm -rf "$T/generated-sources/r"
python3 "$B/tools/gen-r.py" "$T/r-txt/R.txt" "$APP_PKG" "$T/generated-sources/r" "$T"/aar/*/
# the code imports R from these packages too: the app's table under each name
for p in com.zalnerix.chat com.zalnerix.settings com.zalnerix.inductionassistant com.zalnerix.healthtest com.zalnerix.shop com.zalnerix.training; do
  mkdir -p "$T/generated-sources/r/${p//.//}"
  sed "s/^package $APP_PKG;/package $p;/" "$T/generated-sources/r/${APP_PKG//.//}/R.java" > "$T/generated-sources/r/${p//.//}/R.java"
done
# the compiled sources: src/main/java less the files of left-out.txt, as a tree of links
rm -rf "$T/src-main"
(cd "$B/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | grep -vxFf <(sed -e 's/#.*//' -e 's/[[:space:]].*//' -e 's|^src/main/java/||' "$B/left-out.txt" | grep .) \
  | while read -r f; do mkdir -p "$T/src-main/$(dirname "$f")"; ln -s "$B/src/main/java/$f" "$T/src-main/$f"; done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
