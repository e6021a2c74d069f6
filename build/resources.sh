#!/usr/bin/env bash
# Links the app's resources with Debian's aapt (run by Maven in generate-sources).
# Unpacks the AARs that Maven copied into target/aars (and target/test-aars), puts their classes on
# the class path, stages src/main/res (aapt 1 has no res/navigation) and writes R.java for the app
# and for each library that carries resources, then adds src/main/assets to the linked apk.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
rm -rf "$t/aar" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res" "$t/generated-sources/r" "$t/classes" "$t/test-classes"

libres=(); packages=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 reads neither <id name="X"/> nor a format on an android: attr.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    libres+=(-S "$d/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$t"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  d="$t/aar/test-$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/test-classes"
done

cp -r "$base/src/main/res/." "$t/res/"
if [ -d "$t/res/navigation" ]; then
  mkdir -p "$t/res/xml" "$t/res/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for f in "$t"/res/navigation/*.xml; do
      n=$(basename "$f" .xml)
      mv "$f" "$t/res/xml/$n.xml"
      echo "    <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
    done
    echo '</resources>'
  } > "$t/res/values/navigation.xml"
  rmdir "$t/res/navigation"
fi

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$t/res" "${libres[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# aapt 1 refuses asset names that are not ASCII (操作マニュアル.pdf): jar adds the assets instead.
rm -rf "$t/apk-assets" && mkdir -p "$t/apk-assets" && cp -r "$base/src/main/assets" "$t/apk-assets/"
jar uf "$t/resources.ap_" -C "$t/apk-assets" assets

mkdir -p "$t/test-classes/com/android/tools"
echo "android_resource_apk=$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
